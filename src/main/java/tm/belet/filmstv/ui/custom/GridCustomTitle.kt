package tm.belet.filmstv.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.TitleViewAdapter
import tm.belet.filmstv.databinding.CustomTitleViewBinding

/**
 * Title of the grid screens (title_view, whose root has leanback's browse_title_group id). It
 * shows only the title text from custom_title_view: no badge and no search orb.
 */
class GridCustomTitle(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    TitleViewAdapter.Provider {

    private val binding = CustomTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleViewAdapter = object : TitleViewAdapter() {
        override fun getSearchAffordanceView(): View? = null

        override fun setTitle(titleText: CharSequence?) {
            binding.titleTv.text = titleText
        }
    }

    override fun getTitleViewAdapter(): TitleViewAdapter = titleViewAdapter
}
