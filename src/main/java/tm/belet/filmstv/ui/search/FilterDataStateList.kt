/*
 * Holds the loading flag, filter data list and error text for one filter load.
 */
package tm.belet.filmstv.ui.search

import tm.belet.filmstv.domain.model.Data

data class FilterDataStateList(
    val isLoading: Boolean = false,
    val data: List<Data>? = emptyList(),
    val error: String = ""
)
