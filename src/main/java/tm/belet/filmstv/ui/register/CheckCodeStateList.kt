/*
 * Holds the loading flag, optional CheckCode result and error text.
 */
package tm.belet.filmstv.ui.register

import tm.belet.filmstv.domain.model.CheckCode

data class CheckCodeStateList(
    val isLoading: Boolean = false,
    val response: CheckCode? = null,
    val error: String = ""
)
