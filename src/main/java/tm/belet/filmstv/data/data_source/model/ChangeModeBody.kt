package tm.belet.filmstv.data.data_source.model

/**
 * mode 1 is the default mode and 2 the kids mode; pin is empty unless leaving kids mode.
 */
data class ChangeModeBody(
    val fingerprint: String,
    val mode: Int,
    val pin: String
)
