package tm.belet.filmstv.domain.model

/**
 * Holds two required flags and an is_error flag that may be null.
 */
data class CheckIpModel(
    val isPaid: Boolean,
    val isActualVersion: Boolean,
    val is_error: Boolean?
)
