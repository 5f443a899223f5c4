/*
 * Declares a suspending call that sends a DeviceBody and returns a ServerDTO.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.domain.model.DeviceBody

interface SendDeviceRepository {
    suspend fun sendDevice(deviceBody : DeviceBody) : ServerDTO
}
