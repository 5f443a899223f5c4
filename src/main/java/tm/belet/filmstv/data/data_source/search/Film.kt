/*
 * Maps a search result film, whose fields may all be null, into the domain Film, adding a list
 * position supplied by the caller.
 */
package tm.belet.filmstv.data.data_source.search

import tm.belet.filmstv.data.data_source.model.ImagesDTO
import tm.belet.filmstv.data.data_source.model.ThumbnailsDTO

data class Film(
    val age: String?,
    val category_id: Int?,
    val duration: String?,
    val id: Int?,
    val images: ImagesDTO?,
    val name: String?,
    val rating_imdb: Float?,
    val rating_kp: Float?,
    val thumbnails: ThumbnailsDTO?,
    val type_id: Int?
) {
    /**
     * Copies scalar fields unchanged; images and thumbnails are converted only when present and
     * otherwise stay null, and position comes from the argument rather than the payload.
     */
    fun toFilm(position: Int): tm.belet.filmstv.domain.model.Film {
        return tm.belet.filmstv.domain.model.Film(
            age = age,
            category_id = category_id,
            duration = duration,
            id = id,
            images = images?.toImage(),
            name = name,
            rating_imdb = rating_imdb,
            rating_kp = rating_kp,
            thumbnails = thumbnails?.toThumbnail(),
            type_id = type_id,
            position = position
        )
    }
}
