/*
 * Holds a QR-code reply and copies its message, code and PNG field unchanged into the domain
 * GetQrCode.
 */
package tm.belet.filmstv.data.data_source.model.auth

import tm.belet.filmstv.domain.model.GetQrCode

data class GetQrCodeDTO(
    val msg: String?,
    val code: String?,
    val qr_png: String?
) {
    fun toGetQrCode(): GetQrCode {
        return GetQrCode(
            msg = msg,
            code = code,
            qr_png = qr_png
        )
    }
}
