/*
 * Carries a QR code response: a message, a code and qr_png text.
 */
package tm.belet.filmstv.domain.model

data class GetQrCode(
    val msg: String?,
    val code: String?,
    val qr_png: String?
)
