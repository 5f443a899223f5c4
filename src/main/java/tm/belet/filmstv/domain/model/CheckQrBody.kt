/*
 * Holds a fixed fingerprint and a reassignable code as one request body.
 */
package tm.belet.filmstv.domain.model

data class CheckQrBody(
    val fingerprint: String,
    var code: String
)
