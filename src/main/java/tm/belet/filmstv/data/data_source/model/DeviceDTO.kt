/*
 * Maps a device record to the domain Device, running its model and creation time through Utils
 * helpers and dropping ip, mac_address and mode.
 */
package tm.belet.filmstv.data.data_source.model

import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.domain.model.Device

data class DeviceDTO(
    val id: Int,
    val user_id:Int,
    val fingerprint: String,
    val app_version: String,
    val model: String?,
    val ip: String?,
    val mac_address: String?,
    val create_at: String?,
    val mode: Int,
    val is_active: Boolean,
    val os_version: String?
) {
    fun toDevice(): Device {
        // model and create_at are nullable, but toString turns null into the text null, so each
        // Utils call always gets a non-null string; the one model string feeds the model, name and
        // icon helpers alike.
        return Device(
            id = id,
            model = Utils.getDeviceModel(model.toString()),
            is_active = is_active,
            deviceName = Utils.getDeviceName(model.toString()),
            imageRes = Utils.getDeviceIcon(model.toString()),
            create_at = Utils.getActiveDate(create_at.toString()),
            fingerprint = fingerprint,
            os_version = os_version,
            app_version = app_version,
            user_id = user_id
        )
    }
}
