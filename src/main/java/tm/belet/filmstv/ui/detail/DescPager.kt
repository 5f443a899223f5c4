/*
 * Supplies a ViewPager with pages that already exist as its own child views, so no page is ever
 * inflated here. instantiateItem returns the child at the requested index, isViewFromObject
 * matches that same object back by equality, and getCount reports the tabCount given at
 * construction. Titles come from string resources for positions 0 and 1 only.
 */
package tm.belet.filmstv.ui.detail

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter

import tm.belet.filmstv.R

class DescPager(private val context: FragmentActivity, private val tabCount: Int):PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        Log.e("TAG", "isViewFromObject:View $view", )
        Log.e("TAG", "isViewFromObject:Any $obj", )
        return view == obj

    }

    /**
     * The pages are the pager's own child views, in tab order.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = container.getChildAt(position)

    override fun getPageTitle(position: Int):CharSequence? {
        when (position) {
            0 -> return context.getString(R.string.description)
            1 -> return context.getString(R.string.actors)
        }
        // With tabCount above 2, asking for the title of position 2 or higher ends here.
        throw IllegalArgumentException("Invalid tab position")
    }

    override fun getItemPosition(obj: Any): Int {
        Log.e("TAG", "getItemPosition:$obj ", )
        return super.getItemPosition(obj)
    }

    override fun getCount() = tabCount
}
