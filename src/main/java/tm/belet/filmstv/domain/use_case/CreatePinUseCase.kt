package tm.belet.filmstv.domain.use_case

import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.data.data_source.model.ChangeModeDTO
import tm.belet.filmstv.data.data_source.model.CreatePinBody
import tm.belet.filmstv.domain.repository.CreatePinRepository

class CreatePinUseCase @Inject constructor(
    private val createPinRepository: CreatePinRepository
) {
    /**
     * Success always carries the constant 200, not the server's code.
     */
    operator fun invoke(createPinBody: CreatePinBody): Flow<Response<Int>> = flow {
        try {
            emit(Response.Loading())
            createPinRepository.createPin(createPinBody)
            emit(Response.Success(200))
        } catch (e: HttpException) {
            // For status 200 or 502 the exception's own message is reported.
            if (e.code() == 200 || e.code() == 502) {
                emit(Response.Error(e.message.toString()))
            } else {
                // Only error_code from the ChangeModeDTO-shaped error body reaches the caller, as
                // text; a body that is empty or not JSON reports the exception's message.
                val errorMessage = runCatching {
                    Gson().fromJson(e.response()?.errorBody()?.string(), ChangeModeDTO::class.java)
                }.getOrNull()
                emit(Response.Error(errorMessage?.error_code?.toString() ?: e.message.toString()))
            }
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
