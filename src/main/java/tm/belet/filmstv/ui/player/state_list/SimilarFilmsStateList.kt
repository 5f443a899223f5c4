package tm.belet.filmstv.ui.player.state_list

import tm.belet.filmstv.domain.model.Film

/**
 * The view model fills data; the similar-films grid reads it back as films.
 */
data class SimilarFilmsStateList(
    val isLoading: Boolean = false,
    val data: List<Film>? = null,
    val error: String = "",
) {
    val films: List<Film>?
        get() = data
}
