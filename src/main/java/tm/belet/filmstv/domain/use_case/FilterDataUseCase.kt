/*
 * Fetches filter data from the search repository as a Flow that emits Loading, then either Success
 * with the mapped list or Error with a message; each collection repeats the fetch.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.Data
import tm.belet.filmstv.domain.repository.SearchRepository

class FilterDataUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    operator fun invoke(): Flow<Response<List<Data>>> = flow {
        try {
            emit(Response.Loading<List<Data>>())
            val response = searchRepository.getFilterData()

            if (response.isStatusOk()) {
                // Each DTO receives its position in the list, so the first gets 0; null data with
                // an ok status throws here and reaches the last catch as an Error.
                emit(Response.Success<List<Data>>(response.data!!.mapIndexed { index, dataDto -> dataDto.toData(index) }))
            } else {
                emit(Response.Error<List<Data>>(response.message))
            }
        } catch (e: HttpException) {
            emit(Response.Error<List<Data>>(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error<List<Data>>(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error<List<Data>>(e.message.toString()))
        }
    }
}
