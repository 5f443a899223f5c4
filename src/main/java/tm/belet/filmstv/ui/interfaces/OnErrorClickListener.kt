/*
 * Single callback, onRetryClick, taking no arguments and returning nothing.
 */
package tm.belet.filmstv.ui.interfaces

interface OnErrorClickListener {
    fun onRetryClick()
}
