/*
 * Carries a single integer pin sending type as a request body.
 */
package tm.belet.filmstv.data.data_source.model

data class CreatePinBody(
    val pinSendingType: Int
)
