/*
 * Holds season load state: a loading flag, an optional episode list and error text.
 */
package tm.belet.filmstv.ui.detail.statelist

import tm.belet.filmstv.domain.model.Episode

data class SeasonStateList(

    val isLoading: Boolean = false,

    val episodes: List<Episode>? = null,

    val error: String = "",
)
