/*
 * Runs a sign-in request as a cold Flow: each collection emits Loading, calls the repository's
 * signIn with the given AuthBody, and emits Success holding the result mapped to Sign. HTTP, I/O
 * and any other exceptions are turned into an Error carrying a message string, so collectors
 * receive a Response rather than an exception.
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
import tm.belet.filmstv.domain.model.AuthBody
import tm.belet.filmstv.domain.model.Sign
import tm.belet.filmstv.domain.repository.RegisterRepository

class SignInUseCase @Inject constructor(
    private val registerRepository: RegisterRepository
) {

    operator fun invoke(authBody: AuthBody): Flow<Response<Sign>> = flow {
        try {
            // Loading is emitted before the request so a collector can show progress while signIn
            // runs.
            emit(Response.Loading())
            // An exception from signIn or from toSign skips the Success emit and lands in one of
            // the catch blocks below.
            val register = registerRepository.signIn(authBody).toSign()
            emit(Response.Success(register))
        } catch (e: HttpException) {
            // For codes 200 and 502 the exception message is shown; for other codes the body is
            // parsed as ServerDTO and its msg is shown, or the exception message without one.
            if (e.code() == 200 || e.code() == 502)
                emit(Response.Error(e.message.toString()))
            else
                emit(
                    Response.Error(
                        runCatching {
                            // runCatching also covers a null or unparsable error body: Gson
                            // returns null for a null string, reading msg then throws, and the
                            // exception message is used instead.
                            Gson().fromJson(
                                e.response()?.errorBody()?.string(),
                                ServerDTO::class.java
                            ).msg
                        }.getOrNull() ?: e.message.toString()
                    )
                )
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            // e.message.toString() yields the text "null" when the exception carries no message.
            emit(Response.Error(e.message.toString()))
        }
    }
}
