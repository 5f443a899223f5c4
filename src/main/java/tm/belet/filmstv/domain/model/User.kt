/*
 * Groups an optional Access, UserInfo and message string.
 */
package tm.belet.filmstv.domain.model

data class User(
    val access: Access?,
    val user: UserInfo?,
    val msg: String?
)
