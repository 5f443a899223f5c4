/*
 * Covers sign-in and device registration through the injected ApiService: code-based sign-in with
 * verification, QR-code sign-in, and removing a device. Each method is one direct call. The
 * repository enforces no order, so any sequencing of the sign-in and check calls is up to the
 * caller.
 */
package tm.belet.filmstv.data.data_source.repository

import javax.inject.Inject
import tm.belet.filmstv.data.data_source.ApiService
import tm.belet.filmstv.data.data_source.model.ServerDTO
import tm.belet.filmstv.data.data_source.model.auth.CheckCodeDTO
import tm.belet.filmstv.data.data_source.model.auth.GetQrCodeDTO
import tm.belet.filmstv.data.data_source.model.auth.SignDTO
import tm.belet.filmstv.domain.model.AuthBody
import tm.belet.filmstv.domain.model.CheckCodeBody
import tm.belet.filmstv.domain.model.CheckQrBody
import tm.belet.filmstv.domain.repository.RegisterRepository

class RegisterRepositoryImpl @Inject constructor(
    private val api: ApiService
):RegisterRepository {
    override suspend fun signIn(authBody: AuthBody): SignDTO {
        return api.signIn(authBody)
    }

    /**
     * Code verification and QR verification both return CheckCodeDTO, so one result handler can
     * serve both sign-in paths.
     */
    override suspend fun checkCode(checkCodeBody: CheckCodeBody): CheckCodeDTO {
        return api.checkCode(checkCodeBody)
    }

    override suspend fun getQrCode(): GetQrCodeDTO {
        return api.getQrCode()
    }

    /**
     * Takes a CheckQrBody from the caller; this method keeps no link to an earlier getQrCode
     * result.
     */
    override suspend fun checkQrCode(checkQrBody: CheckQrBody): CheckCodeDTO {
        return api.checkQrCode(checkQrBody)
    }

    /**
     * Routes to deleteDeviceV2 and passes the token explicitly, so the caller must already hold a
     * valid token to remove a device.
     */
    override suspend fun deleteDevice(fingerprint: String,token:String): ServerDTO {
        return api.deleteDeviceV2(fingerprint,token)
    }
}
