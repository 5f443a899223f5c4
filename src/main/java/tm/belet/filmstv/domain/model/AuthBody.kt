/*
 * Holds a phone number as a Long, so leading zeros are lost.
 */
package tm.belet.filmstv.domain.model

data class AuthBody(
    val phone: Long
)
