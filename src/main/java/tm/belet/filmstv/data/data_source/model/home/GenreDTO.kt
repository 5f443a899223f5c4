/*
 * Server shape of a genre; toGenre copies its nullable id and name unchanged.
 */
package tm.belet.filmstv.data.data_source.model.home

import tm.belet.filmstv.domain.model.Genre

data class GenreDTO(
    val id: Int?,
    val name: String?
) {
    fun toGenre(): Genre {
        return Genre(
            id = id,
            name = name
        )
    }
}
