/*
 * Registers the current device by posting the caller's DeviceBody to the injected ApiService and
 * returning its ServerDTO unchanged.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.domain.model.DeviceBody
import tm.belet.filmstv.domain.repository.SendDeviceRepository

class SendDeviceRepositoryImpl @Inject constructor(
    private val api:ApiService
):SendDeviceRepository {
    override suspend fun sendDevice(deviceBody: DeviceBody): ServerDTO {
        return api.sendDevice(deviceBody)
    }
}
