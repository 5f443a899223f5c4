/*
 * Carries the detailed film data in its raw form, with nullable snake_case fields, and turns it
 * into the domain FilmMore. The one conversion method hands each nested object to that object's
 * own mapper and passes the scalar values through as they are.
 */
package tm.belet.filmstv.data.data_source.model.info

import tm.belet.filmstv.data.data_source.model.ActorDTO
import tm.belet.filmstv.data.data_source.model.CountryDTO
import tm.belet.filmstv.data.data_source.model.ImagesDTO
import tm.belet.filmstv.data.data_source.model.LastEpisodeInfoDTO
import tm.belet.filmstv.data.data_source.model.SeasonDTO
import tm.belet.filmstv.data.data_source.model.ThumbnailsDTO
import tm.belet.filmstv.domain.model.FilmMore

/**
 * Every property is nullable, and toFilmMore decides which nulls reach FilmMore.
 */
data class FilmMoreDTO(
    val actors: List<ActorDTO>?,
    val age: String?,
    val category_id: Int?,
    val countries: List<CountryDTO>?,
    val description: String?,
    val directors: List<ActorDTO>?,
    val dislike: Boolean?,
    val duration: Int?,
    val favorites: Boolean?,
    val genres: List<String>?,
    val id: Int?,
    val images: ImagesDTO?,
    val language: String?,
    val last_episode_info: LastEpisodeInfoDTO?,
    val like: Boolean?,
    val name: String?,
    val parent_id: Int?,
    val rating_imdb: Double?,
    val rating_kp: Double?,
    val seasons: List<SeasonDTO>?,
    val thumbnails: ThumbnailsDTO?,
    val type_id: Int?,
    val watch_time: Double?,
    val year: Int?,
    val trailers: List<TrailerDTO>?,
    val media_info: MediaInfoDTO?,
    val studios: List<StudioDTO>?,
) {
    /**
     * Actors, countries, directors and genres fall back to empty lists when absent, but seasons,
     * trailers and studios stay null. So a null actors and a null seasons give actors = [] and
     * seasons = null. Actors and directors share ActorDTO and differ only in the argument given to
     * toActor: 1 for actors, 0 for directors.
     */
    fun toFilmMore(): FilmMore {
        // Scalars, nulls included, are passed through unchanged. genres?.map { it } builds a new
        // list with the same strings, and media_info is passed on as mediaInfo.
        return FilmMore(
            actors = actors?.map { it.toActor(1) } ?: listOf(),
            age = age,
            category_id = category_id,
            countries = countries?.map { it.toCountry() } ?: listOf(),
            description = description,
            directors = directors?.map { it.toActor(0) } ?: listOf(),
            dislike = dislike,
            duration = duration,
            favorites = favorites,
            genres = genres?.map { it } ?: listOf(),
            id = id,
            images = images?.toImage(),
            language = language,
            last_episode_info = last_episode_info?.toLastEpisodeInfo(),
            like = like,
            name = name,
            parent_id = parent_id,
            rating_imdb = rating_imdb,
            rating_kp = rating_kp,
            seasons = seasons?.map { it.toSeason() },
            thumbnails = thumbnails?.toThumbnail(),
            type_id = type_id,
            watch_time = watch_time,
            year = year,
            trailers = trailers?.map { it.toTrailer() },
            mediaInfo = media_info?.toMediaInfo(),
            studios = studios?.map { it.toStudio() },
        )
    }
}
