/*
 * Posts a QR check body through the register repository and reports the result as a flow: Loading,
 * then one Success with the converted CheckCode or one Error. HTTP failures are sorted by status
 * code, and for most codes the error text is read from the JSON error body.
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
import tm.belet.filmstv.domain.model.CheckCode
import tm.belet.filmstv.domain.model.CheckQrBody
import tm.belet.filmstv.domain.repository.RegisterRepository

class CheckQrUseCase @Inject constructor(
    private val registerRepository : RegisterRepository
) {

    operator fun invoke(checkQrBody: CheckQrBody) : Flow<Response<CheckCode>> = flow{
        try {
            emit(Response.Loading())
            val refreshToken = registerRepository.checkQrCode(checkQrBody).toCheckCode()
            emit(Response.Success(refreshToken))
        } catch (http : HttpException) {
            if (http.code() == 400){
                // For 400 the message is only the text "400", so callers can match on the code
                // itself.
                emit(Response.Error(http.code().toString()))
            }
            else if (http.code()==200 || http.code() == 502){
                emit(Response.Error(http.message.toString()))
            }
            else{
                // Other failures carry the server's message in the error body
                try {
                    val gson = Gson()
                    // With no error body this is null, Gson returns null, and reading msg on the
                    // next line throws, which lands in the inner catch.
                    val error = http.response()?.errorBody()?.string()
                    val serverModel = gson.fromJson(error , ServerDTO::class.java)
                    emit(Response.Error(serverModel.msg!!))
                }catch(e : Exception){
                    emit(Response.Error(e.message))
                }
            }
        } catch (e: IOException){
            emit(Response.Error(e.message.toString()))
        } catch (e : Exception){
            emit(Response.Error(e.message.toString()))
        }
    }

}
