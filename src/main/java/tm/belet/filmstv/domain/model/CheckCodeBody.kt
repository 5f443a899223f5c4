package tm.belet.filmstv.domain.model

/**
 * Only code_number can be reassigned; deivce_id is required, the other two may be null.
 */
data class CheckCodeBody(
    var code_number: String?,
    val deivce_id: String,
    val last_token: String?
)
