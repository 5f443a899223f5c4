/*
 * Serves the film detail screen's network needs through the injected ApiService: film info, a
 * season's episodes, favourite toggling and like state. Each method is a single direct call with
 * no mapping or caching, so errors propagate unchanged.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.data.data_source.model.episode.EpisodesResponseDTO
import tm.belet.filmstv.data.data_source.model.info.FilmInfoDTO
import tm.belet.filmstv.domain.repository.DetailRepository

class DetailRepositoryImpl @Inject constructor(
    private val api:ApiService
):DetailRepository {
    override suspend fun getFilmInfo(id: Int): FilmInfoDTO {
        return api.getFilmInfo(id)
    }

    override suspend fun getEpisodes(seasonId: Int): EpisodesResponseDTO {
        return api.getEpisodes(seasonId)
    }

    override suspend fun addToFav(movieId: Int): ServerDTO {
        return api.addToFav(movieId)
    }

    override suspend fun removeFromFav(movieId: Int): ServerDTO {
        return api.removeFromFav(movieId)
    }

    /**
     * Likes and dislikes share one endpoint and differ only in the flag passed with the movie id:
     * 1 here and 0 in toDisLikes.
     */
    override suspend fun toLikes(movieId: Int): ServerDTO {
        return api.toLike(movieId,1)
    }

    override suspend fun toDisLikes(movieId: Int): ServerDTO {
        return api.toLike(movieId,0)
    }

    /**
     * A separate endpoint clears the like state. It takes no flag, so the same call undoes either
     * a like or a dislike.
     */
    override suspend fun removeFromLikes(movieId: Int): ServerDTO {
        return api.removeFromLike(movieId)
    }
}
