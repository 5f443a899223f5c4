/*
 * Holds detail-page load state: a loading flag, an optional FilmInfo and error text.
 */
package tm.belet.filmstv.ui.detail.statelist

import tm.belet.filmstv.domain.model.FilmInfo

data class DetailPageStateList(

    val isLoading: Boolean = false,

    val data: FilmInfo? = null,

    val error: String = "",
)
