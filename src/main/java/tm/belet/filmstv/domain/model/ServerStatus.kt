/*
 * Pairs a status string with a message string; either may be null.
 */
package tm.belet.filmstv.domain.model

data class ServerStatus(
    val message: String?,
    val status: String?
)
