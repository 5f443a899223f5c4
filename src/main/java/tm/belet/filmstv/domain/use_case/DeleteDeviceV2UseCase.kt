/*
 * Deletes a device through the repository and reports it as a flow: Loading, then Success with the
 * result mapped by toServerMsg, or a single Error.
 */
package tm.belet.filmstv.domain.use_case

import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.domain.model.ServerMsg
import tm.belet.filmstv.domain.repository.RegisterRepository

class DeleteDeviceV2UseCase @Inject constructor(private val registerRepository: RegisterRepository) {
    operator fun invoke(fingerprint: String, token: String): Flow<Response<ServerMsg>> = flow {
        try {
            emit(Response.Loading())
            val response = registerRepository.deleteDevice(fingerprint, token)
            emit(Response.Success(response.toServerMsg()))
        } catch (e: HttpException) {
            // For codes 200 and 502 the error body is not parsed, and the exception message
            // becomes the error text.
            if (e.code() == 200 || e.code() == 502) emit(Response.Error(e.message.toString()))
            else {
                // A missing or unparsable body throws here, and the inner catch emits that
                // exception's message instead.
                try {
                    val gson = Gson()
                    // Error bodies carry a ServerDTO whose msg is shown to the user
                    val serverDTO: ServerDTO =
                        gson.fromJson(e.response()?.errorBody()?.string(), ServerDTO::class.java)
                    emit(Response.Error(serverDTO.msg.toString()))
                } catch (e: Exception) {
                    emit(Response.Error(e.message))
                }
            }
        } catch (e: IOException) {
            // Network failures such as lost connectivity end up here.
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            // Any other failure, including one from toServerMsg, still ends the flow with an Error
            // instead of throwing to the collector.
            emit(Response.Error(e.message.toString()))
        }
    }
}
