/*
 * Fragment base class with an empty key-handling hook that subclasses may override.
 */
package tm.belet.filmstv.ui.custom

import androidx.fragment.app.Fragment

abstract class BeletFragment : Fragment() {
    open fun handleClicked(keyCode: Int, menuState: Int) {
    }
}
