/*
 * Holds a single message string, which may be null.
 */
package tm.belet.filmstv.domain.model

data class ServerMsg(
    val msg: String?
)
