/*
 * Holds a sign reply and copies its message and token unchanged into the domain Sign.
 */
package tm.belet.filmstv.data.data_source.model.auth

import tm.belet.filmstv.domain.model.Sign

data class SignDTO(
    val msg: String?,
    val token: String?
) {
    fun toSign(): Sign {
        return Sign(
            msg = msg,
            token = token
        )
    }
}
