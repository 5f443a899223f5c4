/*
 * Holds the loading flag, optional Sign result and error text for sign-in.
 */
package tm.belet.filmstv.ui.register

import tm.belet.filmstv.domain.model.Sign

data class SignInStateList(
    val isLoading: Boolean = false,
    val response: Sign? = null,
    val error: String = ""
)
