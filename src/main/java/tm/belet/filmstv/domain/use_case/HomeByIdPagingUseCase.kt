/*
 * Wraps a repository call that builds a paging flow of home items for one id, type and category.
 * It emits Loading, then Success holding that inner flow, or Error if building it throws.
 */
package tm.belet.filmstv.domain.use_case

import androidx.paging.PagingData
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.domain.repository.HomeRepository

class HomeByIdPagingUseCase @Inject constructor(private val homeRepository: HomeRepository) {

    /**
     * Nothing is requested until the returned flow is collected, and each collection calls the
     * repository again.
     */
    operator fun invoke(
        id: Int,
        type: String,
        categoryType: String,
        limit: Int,
        offset: Int
    ): Flow<Response<Flow<PagingData<MovieResp>>>> = flow {
        try {
            emit(Response.Loading())
            // Success holds the paging flow itself, so failures that happen later while pages load
            // are not caught by this try block.
            emit(
                Response.Success(
                    data = homeRepository.getHomeByIdPaging(
                        id,
                        type,
                        categoryType,
                        limit,
                        offset
                    )
                )
            )
        } catch (e: HttpException) {
            // Any exception thrown while building the paging flow becomes one Error. A null
            // message turns into the text "null".
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }

    }
}
