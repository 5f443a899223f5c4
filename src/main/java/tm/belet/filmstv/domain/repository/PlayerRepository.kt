/*
 * Declares suspending player calls: fetching a video file for a movie and type, that movie's
 * recommendations, reporting watch and play time for a movie and season, and sending an activity
 * signal.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.FilmResponseDTO
import tm.belet.filmstv.data.data_source.model.ServerStatusDTO
import tm.belet.filmstv.data.data_source.player.VideoResDTO

interface PlayerRepository {
    suspend fun getFile(movieId: Int,typeId: Int): VideoResDTO
    suspend fun getRecommendations(movieId: Int): FilmResponseDTO
    suspend fun sendWatchTime(movieId: Int, watchTime: Float, seasonId: Int, playTime: Float): ServerStatusDTO
    suspend fun sendActive(): ServerStatusDTO
}
