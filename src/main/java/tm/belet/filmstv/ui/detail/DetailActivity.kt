/*
 * Hosts a title's detail page in a single container. DetailFragment is added first, and the
 * episode, grid and description screens are added on top of it by its public change methods.
 * currFragment records the topmost screen and decides what back does: an overlay is removed, focus
 * returns to the matching button on the detail fragment, and on the detail fragment itself back is
 * handed to that fragment. isActor records which grid was opened, so back knows which button to
 * focus.
 */
package tm.belet.filmstv.ui.detail

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.ActivityDetailBinding
import tm.belet.filmstv.ui.BeletActivity

@AndroidEntryPoint(BeletActivity::class)
class DetailActivity : Hilt_DetailActivity() {

    /**
     * Assigned in onCreate, so the change methods must only run after onCreate has inflated the
     * layout.
     */
    private lateinit var detailBinding: ActivityDetailBinding
    /**
     * Created with the activity and reused; the back handler reads its viewBinding, so its view
     * must exist when an overlay is closed.
     */
    private val detailFragment = DetailFragment()
    /**
     * Starts as detailFragment, so a back press before any overlay is opened goes to
     * DetailFragment.onBackPressed.
     */
    private var currFragment : Fragment?= detailFragment
    private var isActor = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragments are not restored: the page is built afresh below, so no second detail
        // fragment stacks over a restored one and currFragment tracks the one shown.
        super.onCreate(null)

        detailBinding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(detailBinding.root)

        // All back presses go through backPressed; the activity only finishes itself in that
        // method's else branch.
        onBackPressedDispatcher.addCallback {
            backPressed()
        }

        changeDetailFragment()
    }


    private fun changeDetailFragment() {
        supportFragmentManager.beginTransaction()
            .add(detailBinding.fragmentDetail.id, detailFragment, detailFragment.tag).commit()
    }


    /**
     * Uses add, not replace, so the detail fragment stays in the container underneath. A null
     * fragment is ignored and currFragment is left unchanged.
     */
    fun changeEpisodeFragment(fragment: Fragment?) {
        fragment?.let {
            currFragment = it
            supportFragmentManager.beginTransaction()
                .add(detailBinding.fragmentDetail.id, it, it.tag).commit()
        }
    }

    fun changeVerticalGridFragment(fragment: Fragment?, isActor: Boolean) {
        fragment?.let {
            currFragment = it
            supportFragmentManager.beginTransaction()
                .add(detailBinding.fragmentDetail.id, it, it.tag).commit()
            // Only updated when a fragment was actually added; backPressed reads it to choose
            // between btnActors and btnMoreLikeThis.
            this.isActor = isActor
        }
    }

    fun changeDescriptionFragment(fragment: Fragment?) {
        fragment?.let {
            currFragment = it
            supportFragmentManager.beginTransaction()
                .add(detailBinding.fragmentDetail.id, it, it.tag).commit()
        }
    }

    private fun removeFragment(fragment: Fragment?) {
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun backPressed() {
        // Each overlay branch goes back one level only. For example, with a DescriptionFragment on
        // top, it is removed, currFragment becomes detailFragment, linearLayout2 is shown again
        // and btnDesc gets focus.
        when (currFragment) {
            is EpisodeTrailersFragment -> {
                removeFragment(currFragment)
                currFragment = detailFragment
                detailFragment.viewBinding.linearLayout2.visibility = View.VISIBLE
                // When the trailers button is hidden, focus falls to the combined
                // episodes/trailers button.
                if (detailFragment.viewBinding.btnTrailers.visibility == View.VISIBLE)
                    detailFragment.viewBinding.btnTrailers.requestFocus()
                else detailFragment.viewBinding.btnEpisodesTrailers.requestFocus()
            }
            is DescriptionFragment -> {
                removeFragment(currFragment)
                currFragment = detailFragment
                detailFragment.viewBinding.linearLayout2.visibility = View.VISIBLE
                detailFragment.viewBinding.btnDesc.requestFocus()
            }
            is VerticalGridFragment -> {
                removeFragment(currFragment)
                currFragment = detailFragment
                detailFragment.viewBinding.linearLayout2.visibility = View.VISIBLE
                if (isActor)
                    detailFragment.viewBinding.btnActors.requestFocus()
                else
                    detailFragment.viewBinding.btnMoreLikeThis.requestFocus()
            }
            is DetailFragment -> {
                // The detail fragment decides what back does on the base page; the activity does
                // not finish itself here.
                detailFragment.onBackPressed()
            }
            else -> {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("TAG", "onKeyUp: $keyCode")
        Log.e("TAG", "onKeyUp: $currentFocus")
        // Pressing up on the first episode moves focus back to the trailers button
        if (currFragment is EpisodeTrailersFragment &&
            currentFocus?.id == R.id.name &&
            keyCode == KeyEvent.KEYCODE_DPAD_UP &&
            (currFragment as EpisodeTrailersFragment).viewBinding.firstList.selectedPosition == 0
        )
            (currFragment as EpisodeTrailersFragment).viewBinding.trailers.requestFocus()

        // The focus change above does not consume the key, so the event still goes to the default
        // handling.
        return super.onKeyDown(keyCode, event)
    }

}
