/*
 * Exposes the favourites list as a Paging flow backed by FavoritesPagingSource over the injected
 * ApiService.
 */
package tm.belet.filmstv.data.data_source.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.paging_source.FavoritesPagingSource
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.repository.FavoritesRepository

class FavoritesRepositoryImpl @Inject constructor(
    private val api:ApiService
):FavoritesRepository {
    override suspend fun favorites(): Flow<PagingData<Film>> {
        // Pages hold 20 items and placeholders are off, so the list grows only as real items load.
        return Pager(
            PagingConfig(20, enablePlaceholders = false)
        ){
            // Pager calls this factory for each new generation, so a refresh or invalidation
            // always gets a fresh paging source.
            FavoritesPagingSource(api)
        }.flow
    }

}
