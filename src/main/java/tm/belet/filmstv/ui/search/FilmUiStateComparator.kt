/*
 * DiffUtil rules for films: the same item when the ids match, and the same content when the Film
 * objects are equal.
 */
package tm.belet.filmstv.ui.search

import androidx.recyclerview.widget.DiffUtil
import tm.belet.filmstv.domain.model.Film

class FilmUiStateComparator : DiffUtil.ItemCallback<Film>() {
    override fun areItemsTheSame(oldItem: Film, newItem: Film): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Film, newItem: Film): Boolean {
        return oldItem == newItem
    }
}
