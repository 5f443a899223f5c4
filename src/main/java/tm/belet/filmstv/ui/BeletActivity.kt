/*
 * Subclasses get their base context wrapped by LanguageContextWrapper with the locale taken from
 * Utils.lang.
 */
package tm.belet.filmstv.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import tm.belet.filmstv.belet.LanguageContextWrapper
import tm.belet.filmstv.belet.Utils

abstract class BeletActivity : FragmentActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageContextWrapper.setLocale(newBase, Utils.lang.toString()))
    }
}
