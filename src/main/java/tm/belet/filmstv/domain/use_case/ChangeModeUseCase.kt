/*
 * Wraps the repository's mode change in a Flow that emits Loading, then Success carrying the
 * returned token. Failures are handled by catch attached after the flow builder, so an Error
 * follows the Loading already sent. An HttpException yields the error_code read from its JSON
 * body, an IOException a network message, and anything else an unknown-error message.
 */
package tm.belet.filmstv.domain.use_case

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.data.data_source.model.ChangeModeBody
import tm.belet.filmstv.data.data_source.model.ChangeModeDTO
import tm.belet.filmstv.domain.repository.ChangeModeRepository
import java.io.IOException
import javax.inject.Inject

class ChangeModeUseCase @Inject constructor(private val changeModeRepository: ChangeModeRepository) {
    operator fun invoke(changeModeBody: ChangeModeBody): Flow<Response<String>> = flow {
        emit(Response.Loading<String>())
        val response = changeModeRepository.changeMode(changeModeBody)
        emit(Response.Success(response.token))

    }.catch { e ->
        when (e) {
            is HttpException -> {
                // Handle HttpException with custom JSON response
                val gson = Gson()
                // Reading the error body is attempted only for HTTP failures. If the body is
                // missing or doesn't parse as ChangeModeDTO, errorResponse is null and the emitted
                // text is the word null.
                val errorBodyString = e.response()?.errorBody()?.string()
                val errorResponse = errorBodyString?.let {
                    runCatching { gson.fromJson(it, ChangeModeDTO::class.java) }.getOrNull()
                }
                emit(Response.Error("${errorResponse?.error_code}"))
            }

            is IOException -> {
                // Handle network issues
                emit(Response.Error("Network error: ${e.message}"))
            }

            else -> {
                // Handle other exceptions
                emit(Response.Error("Unknown error: ${e.message}"))
            }
        }
    }
}
