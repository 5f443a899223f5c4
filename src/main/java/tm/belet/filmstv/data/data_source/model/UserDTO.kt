/*
 * Maps a user reply to the domain User, passing missing access or user parts through as null.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.User

data class UserDTO(
    val access: AccessDTO?,
    val user: UserInfoDTO?,
    val msg: String?

){
    fun toUser() = User(
        access = access?.toAccess(),
        user = user?.toUserInfo(),
        msg = msg
    )
}
