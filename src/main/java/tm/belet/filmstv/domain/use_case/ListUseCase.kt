/*
 * Wraps one paged category query to the repository as a cold flow of Response states: Loading
 * first, then either Success with the films converted to the domain model, or Error. The request
 * runs only when the flow is collected, and each new collection repeats it.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.repository.CategoryRepository

class ListUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) {

    operator fun invoke(
        categoryId: Int,
        type: String,
        categoryType: String,
        sort: String,
        page: Int
    ): Flow<Response<List<Film>>> = flow {
        try {
            emit(Response.Loading())
            val filmResDto = categoryRepository.getFilmFromCategory(
                categoryId, type, categoryType, sort, page
            )
            if (filmResDto.isStatusOk()) {
                // A null movies list passes through as Success(null); each item is converted with
                // toFilm(0).
                val domainData = filmResDto.movies?.map { it.toFilm(0) }
                emit(Response.Success(domainData))
            } else {
                emit(Response.Error(filmResDto.message))
            }
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }

}
