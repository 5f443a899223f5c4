/*
 * Single callback whose clicked item is typed Any, so implementers must cast.
 */
package tm.belet.filmstv.ui.interfaces

interface OnItemClickListener {
    fun onItemClick(item: Any)
}
