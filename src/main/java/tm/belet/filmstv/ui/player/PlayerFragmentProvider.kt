/*
 * Function object that returns the fragment it was constructed with.
 */
package tm.belet.filmstv.ui.player

import androidx.fragment.app.Fragment

class PlayerFragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
