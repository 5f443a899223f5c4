/*
 * Holds like-status state: a loading flag, a like flag and error text.
 */
package tm.belet.filmstv.ui.detail.statelist

data class IsLikesStateList(

    val isLoading: Boolean = false,

    val isLike: Boolean = false,

    val error: String = "",
)
