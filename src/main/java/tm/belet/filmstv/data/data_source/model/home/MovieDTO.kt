/*
 * Holds one movie record with every field nullable and maps it to the domain Movie through
 * toMovie. toMovie copies each value across unchanged, except images and thumbnails, which go
 * through their own converters.
 */
package tm.belet.filmstv.data.data_source.model.home

import tm.belet.filmstv.data.data_source.model.ImagesDTO
import tm.belet.filmstv.data.data_source.model.ThumbnailsDTO
import tm.belet.filmstv.domain.model.Movie

/**
 * actors, genres and seasons are typed Any?, so no shape is imposed here and they reach Movie
 * exactly as received.
 */
data class MovieDTO(
    val id: Int?,
    val thumbnails: ThumbnailsDTO?,
    val images: ImagesDTO?,
    val actors: Any?,
    val type_id: Int?,
    val name: String?,
    val age: String?,
    val category_id: Int?,
    val description: String?,
    val dislike: Boolean?,
    val duration: Int?,
    val favorites: Boolean?,
    val genres: Any?,
    val language: String?,
    val like: Boolean?,
    val parent_id: Int?,
    val rating_imdb: Double?,
    val rating_kp: Double?,
    val seasons: Any?,
    val watch_time: Int?,
    val year: Int?
) {
    /**
     * A null images or thumbnails stays null through the safe calls rather than becoming an empty
     * object, so Movie can see either field absent.
     */
    fun toMovie(): Movie {
        return Movie(
            actors = actors,
            age = age,
            category_id = category_id,
            description = description,
            dislike = dislike,
            duration = duration,
            favorites = favorites,
            genres = genres,
            id = id,
            images = images?.toImage(),
            language = language,
            like = like,
            name = name,
            parent_id = parent_id,
            rating_imdb = rating_imdb,
            rating_kp = rating_kp,
            seasons = seasons,
            thumbnails = thumbnails?.toThumbnail(),
            type_id = type_id,
            watch_time = watch_time,
            year = year
        )
    }
}
