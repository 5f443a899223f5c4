/*
 * Holds favourite-status state: a loading flag, a favourite flag and error text.
 */
package tm.belet.filmstv.ui.detail.statelist

data class IsFavStateList(
    val isLoading: Boolean = false,

    val isFav: Boolean = false,

    val error: String = "",
)
