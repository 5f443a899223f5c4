/*
 * Single callback reporting a loading flag with a nullable error message.
 */
package tm.belet.filmstv.ui.interfaces

interface OnLoading {
    fun loading(isLoading: Boolean, error: String?)
}
