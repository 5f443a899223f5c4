package tm.belet.filmstv.data.data_source.model

/**
 * token comes with a success; error_code comes in the error body of a refused change.
 */
data class ChangeModeDTO(
    val token: String?,
    val error_code: Int?
)
