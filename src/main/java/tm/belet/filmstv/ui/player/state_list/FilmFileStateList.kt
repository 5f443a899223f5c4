package tm.belet.filmstv.ui.player.state_list

import tm.belet.filmstv.domain.model.VideoRes

/**
 * The view model fills filmFile; the player reads it back as response.
 */
data class FilmFileStateList(
    val isLoading: Boolean = false,
    val filmFile: VideoRes? = null,
    val error: String = "",
) {
    val response: VideoRes?
        get() = filmFile
}
