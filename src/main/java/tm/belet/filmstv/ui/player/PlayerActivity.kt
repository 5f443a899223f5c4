/*
 * Hosts playback: it inflates the activity layout and places one PlayerFragment into its
 * container.
 */
package tm.belet.filmstv.ui.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import tm.belet.filmstv.databinding.ActivityPlayerBinding

@AndroidEntryPoint(AppCompatActivity::class)
class PlayerActivity() : Hilt_PlayerActivity() {
    private lateinit var viewbinding : ActivityPlayerBinding
    /**
     * The fragment is created along with the activity instance, before onCreate runs.
     */
    private val playerFragment = PlayerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewbinding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(viewbinding.root)

        // Every onCreate, including after recreation, replaces whatever the container holds with
        // this instance's fragment.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(viewbinding.fragmentPlayer.id, playerFragment)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
