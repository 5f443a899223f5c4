/*
 * Declares suspending calls for a film's detail view: loading film info by id and episodes by
 * season id, and changing a movie's like, dislike and favourite state, each of the latter
 * returning a ServerDTO.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.data.data_source.model.episode.EpisodesResponseDTO
import tm.belet.filmstv.data.data_source.model.info.FilmInfoDTO

interface DetailRepository {
    suspend fun getFilmInfo(id: Int): FilmInfoDTO
    suspend fun getEpisodes(seasonId: Int): EpisodesResponseDTO
    suspend fun toDisLikes(movieId: Int): ServerDTO
    suspend fun toLikes(movieId: Int): ServerDTO
    suspend fun removeFromLikes(movieId: Int): ServerDTO
    suspend fun addToFav(movieId: Int): ServerDTO
    suspend fun removeFromFav(movieId: Int): ServerDTO
}
