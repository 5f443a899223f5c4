/*
 * Supplies the settings pager with three fixed pages (device info, language choice and logout),
 * built by position, with tab titles read from string resources through the hosting activity.
 */
package tm.belet.filmstv.ui.setting.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter

import tm.belet.filmstv.R
import tm.belet.filmstv.ui.setting.fragment.ChangeLanguageFragment
import tm.belet.filmstv.ui.setting.fragment.DeviceInfoFragment
import tm.belet.filmstv.ui.setting.fragment.LogOutFragment

/**
 * tabCount is reported as the page count without change, but positions 0 to 2 are the only ones
 * getItem and getPageTitle accept, so a tabCount above 3 makes the pager ask for a position that
 * throws.
 */
class SettingPager(private val context: FragmentActivity, private val tabCount: Int) : FragmentStatePagerAdapter(
        context.supportFragmentManager
) {
    /**
     * Each call builds a new fragment; the state pager adapter keeps and restores the instances it
     * has made.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DeviceInfoFragment()
            1 -> ChangeLanguageFragment()
            2 -> LogOutFragment()
            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.info_device)
            1 -> context.getString( R.string.change_language)
            2 -> context.getString(R.string.logout)
            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }

    override fun getCount(): Int {
        return tabCount
    }
}
