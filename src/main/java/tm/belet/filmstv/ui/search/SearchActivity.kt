/*
 * Shows the search screen by setting the inflated ActivitySearchBinding root as the content view.
 * Hilt injection comes through the generated Hilt_SearchActivity base, and BeletActivity is named
 * as its real superclass.
 */
package tm.belet.filmstv.ui.search

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import dagger.hilt.android.AndroidEntryPoint
import tm.belet.filmstv.databinding.ActivitySearchBinding
import tm.belet.filmstv.ui.BeletActivity

@AndroidEntryPoint(BeletActivity::class)
class SearchActivity : Hilt_SearchActivity() {

    private var _viewbinding: ActivitySearchBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewbinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(_viewbinding?.root)
    }

    /**
     * Logs each key code and the focused view, then passes the event on so key handling stays the
     * same.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("TAG", "onKeyDown: $keyCode")
        Log.e("TAG", "onKeyDown: " + currentFocus)
        return super.onKeyDown(keyCode, event)
    }
}
