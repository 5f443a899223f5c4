/*
 * Holds film list UI state: a loading flag, optional items, and error text that defaults to empty.
 */
package tm.belet.filmstv.ui.list

import tm.belet.filmstv.domain.model.Film

data class FilmStateList(
    val isLoading: Boolean = false,
    val items: List<Film>? = null,
    val error: String = ""
)
