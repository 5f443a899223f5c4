package tm.belet.filmstv.domain.model

/**
 * An audio or subtitle track of the player: the format id and the name shown in the settings.
 */
data class Track(
    val id: String?,
    val name: String?
)
