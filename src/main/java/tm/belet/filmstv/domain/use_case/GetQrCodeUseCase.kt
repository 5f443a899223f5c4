/*
 * Requests a QR code from the registration repository and reports it as a cold Flow: Loading
 * first, then Success with the value mapped by toGetQrCode, or Error. There is no status check
 * here, so any response returned without throwing counts as success.
 */
package tm.belet.filmstv.domain.use_case

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.GetQrCode
import tm.belet.filmstv.domain.repository.RegisterRepository

class GetQrCodeUseCase @Inject constructor(
    private val registerRepository: RegisterRepository
) {
    operator fun invoke(): Flow<Response<GetQrCode>> = flow {
        try {
            emit(Response.Loading())
            val qrCode = registerRepository.getQrCode()
            emit(Response.Success(qrCode.toGetQrCode()))
        } catch (e: HttpException) {
            if (e.code() == 200 || e.code() == 502) {
                emit(Response.Error(e.message.toString()))
            } else {
                emit(Response.Error(e.message.toString()))
            }
        } catch (e: IOException) {
            // Network failures such as a lost connection land here and reach the collector only as
            // an Error message.
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Response.Error(e.message.toString()))
        }
    }
}
