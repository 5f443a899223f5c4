/*
 * Wraps an optional FilmMore together with nullable message and status strings.
 */
package tm.belet.filmstv.domain.model

data class FilmInfo(
    val film: FilmMore?,
    val message: String?,
    val status: String?
)
