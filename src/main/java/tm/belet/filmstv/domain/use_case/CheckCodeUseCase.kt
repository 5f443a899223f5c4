/*
 * Checks a code through the register repository inside a Flow, emitting Loading and then Success
 * with the result mapped by toCheckCode. Every failure is caught inside the builder and turned
 * into one Error. For an HttpException with status 200 or 502, the Error carries the exception's
 * message. Other HTTP statuses try the ServerDTO msg from the error body. IO and other exceptions
 * report their own message.
 */
package tm.belet.filmstv.domain.use_case

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.domain.model.CheckCode
import tm.belet.filmstv.domain.model.CheckCodeBody
import tm.belet.filmstv.domain.repository.RegisterRepository
import java.io.IOException
import javax.inject.Inject

class CheckCodeUseCase @Inject constructor(
    val registerRepository: RegisterRepository
) {
    operator fun invoke (checkCodeBody: CheckCodeBody): Flow<Response<CheckCode>> =
        flow{
            try {
                Log.e("CheckCode", "invoke")
                emit(Response.Loading())
                val response = registerRepository.checkCode(checkCodeBody).toCheckCode()
                emit(Response.Success(response))
            }catch (e : HttpException){
                // For these two statuses no error body is read. The text is HttpException's own
                // message, which Retrofit builds from the status code and reason.
                if (e.code() == 200 || e.code() == 502){
                    emit(Response.Error(e.message.toString()))
                }else{
                    val gson = Gson()
                    // Any other status expects a JSON error body shaped like ServerDTO, whose msg
                    // becomes the Error text; without one the exception's message is reported.
                    val errorDTO: ServerDTO? = runCatching {
                        gson.fromJson(e.response()?.errorBody()?.string(), ServerDTO::class.java)
                    }.getOrNull()
                    emit(Response.Error(errorDTO?.msg ?: e.message.toString()))
                }
            }catch (e:IOException){
                emit(Response.Error(e.message.toString()))
            }catch (e: Exception){
                emit(Response.Error(e.message.toString()))
            }
        }
}
