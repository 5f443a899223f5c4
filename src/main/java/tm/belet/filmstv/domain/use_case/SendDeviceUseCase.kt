/*
 * Sends the device description to the repository and reports the outcome as a Flow of Response
 * states: Loading, then Success carrying only the reply's msg text, or one Error built from the
 * exception message.
 */
package tm.belet.filmstv.domain.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import tm.belet.filmstv.belet.Response
import tm.belet.filmstv.domain.model.DeviceBody
import tm.belet.filmstv.domain.repository.SendDeviceRepository
import java.io.IOException

class SendDeviceUseCase @Inject constructor(private val sendDeviceRepository: SendDeviceRepository) {
    operator fun invoke(deviceBody: DeviceBody): Flow<Response<String>> = flow {
        try {
            emit(Response.Loading())
            val deviceInfoDto = sendDeviceRepository.sendDevice(deviceBody)
            emit(Response.Success(deviceInfoDto.msg))
        } catch (e: HttpException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: IOException) {
            emit(Response.Error(e.message.toString()))
        } catch (e: Exception) {
            // Exceptions other than HTTP and I/O ones also end in an Error state rather than
            // escaping the flow.
            emit(Response.Error(e.message.toString()))
        }
    }
}
