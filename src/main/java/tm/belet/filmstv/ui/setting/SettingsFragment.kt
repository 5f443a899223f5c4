/*
 * Hosts the settings screen, a tab strip tied to a pager of settings pages, and decides when D-pad
 * keys move focus to the side navigation. onViewCreated builds the tabs and pager and records the
 * selected tab's text through a listener. handleClicked reads that text, the current focus and the
 * menu state, and opens or closes navigation through the listener given to the constructor.
 */
package tm.belet.filmstv.ui.setting

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.FragmentSettingsBinding
import tm.belet.filmstv.ui.custom.BeletFragment
import tm.belet.filmstv.ui.home.HomeActivity
import tm.belet.filmstv.ui.interfaces.NavigationStateListener
import tm.belet.filmstv.ui.setting.adapter.SettingPager

@AndroidEntryPoint(BeletFragment::class)
class SettingsFragment() :
    Hilt_SettingsFragment() {

    /**
     * Set by the constructor below. The framework restores the fragment with the no-argument one,
     * and HomeActivity then replaces it with a new one before any key reaches it.
     */
    private lateinit var navigationStateListener: NavigationStateListener
    constructor(navigationStateListener: NavigationStateListener) : this() {
        this.navigationStateListener = navigationStateListener
    }

    private lateinit var viewBinding: FragmentSettingsBinding

    /**
     * Text of the selected tab; it starts as the info_device string, and Left opens navigation
     * only while it equals that string.
     */
    private var selectedTabText:String=""

    companion object {
        const val TAG = "SettingsFragment"
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: ")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated without a parent; the fragment manager attaches the returned root.
        viewBinding = FragmentSettingsBinding.inflate(layoutInflater)

        return viewBinding.root
    }

    override fun handleClicked(keyCode: Int, menuState: Int) {
        try {
            // A host that is not HomeActivity, or an unset navigationStateListener, throws here or
            // below, and the catch only prints it.
            val activity = requireActivity() as HomeActivity
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (menuState == 3) {
                        navigationStateListener.fromOpenToDefault()
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT ->
                    if (menuState == 0) {
                        // Navigation opens only when focus is on a tab itself, not inside a page,
                        // and the info_device tab is selected.
                        if (activity.currentFocus is TabLayout.TabView) {
                            if(selectedTabText==getString(R.string.info_device)){
                                val tabView=activity.currentFocus as TabLayout.TabView
                                tabView.clearFocus()
                                navigationStateListener.open()
                            }

                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs for every key, whether or not a case above matched or threw.
        super.handleClicked(keyCode, menuState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedTabText = getString(R.string.info_device)
        viewBinding.tabLayout.apply {
            // These three tabs make tabCount 3 for the pager adapter; setupWithViewPager below
            // then rebuilds the tabs from that adapter's pages.
            addTab(newTab(), 0, true)
            addTab(newTab(), 1, false)
            addTab(newTab(), 2, false)

            viewBinding.viewPager.adapter =
            SettingPager(requireActivity(), this.tabCount)
             viewBinding.tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectedTabText=tab?.text.toString()
                    Log.e("TAG", "onTabSelected: ${tab?.text.toString()}", )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }


            })
        }
        // Links tab selection and page changes both ways; the selection listener added above stays
        // registered.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        // Puts D-pad focus on the tab strip, where the Left check in handleClicked looks for it.
        viewBinding.tabLayout.requestFocus()

    }
}
