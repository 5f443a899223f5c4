/*
 * Declares a suspending call that yields favourite films as a paged Flow.
 */
package tm.belet.filmstv.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import tm.belet.filmstv.domain.model.Film

interface FavoritesRepository {
    suspend fun favorites(): Flow<PagingData<Film>>
}
