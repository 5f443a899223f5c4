/*
 * Inserts loaded films at the front of the player's row; null or empty lists are ignored.
 */
package tm.belet.filmstv.ui.player

import tm.belet.filmstv.domain.model.Film

internal class FilmsRowPrepend(private val fragment: PlayerFragment): (List<Film>?) -> Unit {
    override fun invoke(films: List<Film>?) {
        if(!films.isNullOrEmpty()){
            fragment.listRowAdapter.addAll(0,films)
        }
    }
}
