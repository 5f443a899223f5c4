/*
 * Holds a code-check reply and converts it to the domain CheckCode, where mode_type becomes mode.
 */
package tm.belet.filmstv.data.data_source.model.auth

import tm.belet.filmstv.data.data_source.model.DeviceDTO
import tm.belet.filmstv.domain.model.CheckCode

data class CheckCodeDTO(
    val msg: String?,
    val token: String?,
    val refresh_token: String?,
    val mode_type: Int?,
    val devices: List<DeviceDTO>?
) {
    /**
     * A null device list stays null, and each present device goes through toDevice.
     */
    fun toCheckCode(): CheckCode {
        return CheckCode(
            msg = msg,
            token = token,
            refresh_token = refresh_token,
            mode = mode_type,
            devices = devices?.map { it.toDevice() }
        )
    }
}
