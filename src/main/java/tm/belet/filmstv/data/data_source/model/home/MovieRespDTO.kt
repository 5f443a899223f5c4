/*
 * Holds one movie entry and turns it into the domain MovieResp, adding the caller's category type,
 * parent type and position, which the record itself lacks. Nested genres, episode info and images
 * are converted by their own mappers.
 */
package tm.belet.filmstv.data.data_source.model.home

import tm.belet.filmstv.data.data_source.model.ImagesDTO
import tm.belet.filmstv.domain.model.MovieResp

data class MovieRespDTO(
    val id: Int,
    val images: ImagesDTO?,
    val type_id: Int,
    val name: String?,
    val description: String?,
    val age: Int,
    val duration: Double?,
    val watch_time: Double?,
    val rating_kp: Double?,
    val rating_imdb: Double?,
    val category_id : Int,
    val favorites: Boolean?,
    val genres: List<GenreDTO>?,
    val episode_info: EpisodeInfoDTO?
) {
    /**
     * Fractional duration and watch_time are truncated toward zero, so 125.9 becomes 125, and a
     * null for either becomes 0. Genres map element by element, and a null list stays null.
     */
    fun toMovieResp(
        categoryType:String,
        type:String,
        position:Int
    ): MovieResp {
        return MovieResp(
            id = id,
            category_id = category_id,
            categoryType = categoryType,
            parentType = type,
            position = position,
            episode_info = episode_info?.toEpisodeInfo(),
            genres = genres?.map { it.toGenre() },
            favorites = favorites,
            rating_imdb = rating_imdb,
            rating_kp = rating_kp,
            watch_time = watch_time?.toInt() ?: 0,
            duration = duration?.toInt() ?: 0,
            age = age,
            description = description,
            name = name,
            type_id = type_id,
            images = images?.toImage(),

        )
    }
}
