/*
 * Declares two callbacks, open and fromOpenToDefault, with no arguments.
 */
package tm.belet.filmstv.ui.interfaces

interface NavigationStateListener {
    fun open()
    fun fromOpenToDefault()
}
