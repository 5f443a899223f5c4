/*
 * Handles player network calls through the injected ApiService: fetching the video file,
 * recommendations, watch-time reports and activity pings. Each is a direct pass-through with no
 * retry or mapping.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.FilmResponseDTO
import tm.belet.filmstv.data.data_source.model.ServerStatusDTO
import tm.belet.filmstv.data.data_source.player.VideoResDTO
import tm.belet.filmstv.domain.repository.PlayerRepository

class PlayerRepositoryImpl @Inject constructor(
    private val api:ApiService
):PlayerRepository {
    /**
     * Both ids are forwarded as given; what typeId selects is decided by the API.
     */
    override suspend fun getFile(movieId: Int, typeId: Int): VideoResDTO {
        return api.getFile(movieId,typeId)
    }

    override suspend fun getRecommendations(movieId: Int): FilmResponseDTO {
        return  api.getRecommendations(movieId)
    }

    override suspend fun sendWatchTime(
        movieId: Int,
        watchTime: Float,
        seasonId: Int,
        playTime: Float
    ): ServerStatusDTO {
        // Arguments keep the caller's order: movie, watch time, season, then play time. Swapping
        // the two Float values would compile but report the wrong numbers.
        return api.sendWatchTime(movieId,watchTime,seasonId,playTime)
    }

    /**
     * Takes no arguments, so whatever identifies the user or device must be supplied outside this
     * call.
     */
    override suspend fun sendActive(): ServerStatusDTO {
        return api.sendActive()
    }
}
