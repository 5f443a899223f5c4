/*
 * Holds a message and a token, either of which may be null.
 */
package tm.belet.filmstv.domain.model

data class Sign(
    val msg: String?,
    val token: String?
)
