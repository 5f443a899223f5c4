/*
 * Single callback whose selected item is typed Any, leaving type checks to implementers.
 */
package tm.belet.filmstv.ui.interfaces

interface SelectedListener {
    fun onSelected(movie: Any)
}
