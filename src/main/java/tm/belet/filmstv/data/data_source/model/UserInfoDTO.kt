/*
 * Copies the user's id, access flag, phone and registration date unchanged into the domain
 * UserInfo.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.domain.model.UserInfo

data class UserInfoDTO(
    val id: Int,
    val access: Boolean,
    val phone: Long,
    val register_date: String
) {
   fun toUserInfo() = UserInfo(
       id = id,
       access = access,
       phone = phone,
       register_date = register_date
   )

}
