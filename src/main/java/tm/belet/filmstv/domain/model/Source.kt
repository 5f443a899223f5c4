package tm.belet.filmstv.domain.model

/**
 * selected marks the quality that is playing; VideoRes keeps at most one source selected.
 */
data class Source(
    val filename: String?,
    val quality: String?,
    val type: String?,
    var selected: Boolean = false
)
