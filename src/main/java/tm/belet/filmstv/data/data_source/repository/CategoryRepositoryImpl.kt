/*
 * Fetches one page of films for a category by handing every argument, in the same order, to the
 * injected ApiService and returning its FilmResponseDTO unchanged.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.FilmResponseDTO
import tm.belet.filmstv.domain.repository.CategoryRepository

class CategoryRepositoryImpl @Inject constructor(
   private val api:ApiService
):CategoryRepository {
    override suspend fun getFilmFromCategory(
        categoryId: Int,
        type: String,
        categoryType: String,
        sort: String,
        page: Int
    ): FilmResponseDTO {
        // No mapping, caching or error handling happens here, so any exception from the API call
        // reaches the caller directly.
        return api.getFilmFromCategory(categoryId,type,categoryType,sort,page)
    }
}
