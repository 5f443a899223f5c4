/*
 * Declares suspending sign-in calls: signing in with an AuthBody, removing a device by fingerprint
 * and token, fetching a QR code, checking a CheckQrBody and checking a CheckCodeBody.
 */
package tm.belet.filmstv.domain.repository

import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.data.data_source.model.auth.CheckCodeDTO
import tm.belet.filmstv.data.data_source.model.auth.GetQrCodeDTO
import tm.belet.filmstv.data.data_source.model.auth.SignDTO
import tm.belet.filmstv.domain.model.AuthBody
import tm.belet.filmstv.domain.model.CheckCodeBody
import tm.belet.filmstv.domain.model.CheckQrBody

interface RegisterRepository {
    suspend fun signIn(authBody: AuthBody): SignDTO
    suspend fun deleteDevice(fingerprint: String, token: String): ServerDTO
    suspend fun getQrCode() : GetQrCodeDTO
    /**
     * Both check calls return the same CheckCodeDTO type, so callers can handle QR and code
     * confirmation results alike.
     */
    suspend fun checkQrCode(checkQrBody: CheckQrBody) : CheckCodeDTO
    suspend fun checkCode(checkCodeBody: CheckCodeBody): CheckCodeDTO
}
