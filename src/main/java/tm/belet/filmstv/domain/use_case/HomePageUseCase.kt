/*
 * Wraps the repository's home-page request in a cold flow that emits Loading, then either Success
 * holding the repository's own PagingData flow or Error with the exception message.
 */
package tm.belet.filmstv.domain.use_case

import androidx.paging.PagingData
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.ResultResp
import tm.belet.filmstv.domain.repository.HomeRepository

class HomePageUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {
    operator fun invoke(
        typeId: Int,
        limit: Int,
        offset: Int,
        h_limit: Int
    ): Flow<Response<Flow<PagingData<ResultResp>>>> = flow {
        try {
            emit(Response.Loading())
            // Only failures thrown while obtaining the paging flow are caught here; errors raised
            // later, while that inner flow is collected, reach its own collector instead.
            val response = homeRepository.getHome(typeId, limit, offset, h_limit)
            emit(Response.Success(response))
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
