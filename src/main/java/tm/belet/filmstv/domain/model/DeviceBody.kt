/*
 * Plain holder of the app version, OS version, fingerprint and model strings, all non-null.
 */
package tm.belet.filmstv.domain.model

data class DeviceBody(
    val app_version: String,
    val os_version: String,
    val fingerprint: String,
    val model: String
)
