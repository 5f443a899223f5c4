/*
 * Declares a suspending fetch of one page of films for a category, filtered by type and category
 * type and ordered by a sort key.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.FilmResponseDTO

interface CategoryRepository {
    suspend fun getFilmFromCategory(
        categoryId: Int,
        type: String,
        categoryType: String,
        sort: String,
        page: Int
    ): FilmResponseDTO
}
