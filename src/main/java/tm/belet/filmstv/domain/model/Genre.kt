/*
 * A genre's id and name, both nullable, compared by value.
 */
package tm.belet.filmstv.domain.model

data class Genre(
    val id: Int?,
    val name: String?
)
