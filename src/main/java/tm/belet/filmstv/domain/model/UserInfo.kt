/*
 * A user's id, access flag, phone number stored as a Long, and registration date.
 */
package tm.belet.filmstv.domain.model

data class UserInfo(
    val id: Int,
    val access: Boolean,
    val phone: Long,
    val register_date: String
)
