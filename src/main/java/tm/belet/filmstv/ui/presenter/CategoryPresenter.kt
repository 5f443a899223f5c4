/*
 * Presenter for category items in a leanback row: each view holder wraps the textCategory view of
 * category_presenter.
 */
package tm.belet.filmstv.ui.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import tm.belet.filmstv.databinding.CategoryPresenterBinding
import tm.belet.filmstv.domain.model.CategoryModel
import tm.belet.filmstv.ui.interfaces.OnItemClickListener

/**
 * Shows a category's text. A click hands the CategoryModel to the listener, if there is one.
 */
class CategoryPresenter(private val listener: OnItemClickListener?) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflated without attaching, because the leanback adapter adds the view to the parent
        // itself.
        val binding = CategoryPresenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is CategoryModel) {
            val vh = viewHolder as ItemViewHolder
            vh.binding.textCategory.text = item.text
            // The listener is set again on each bind, replacing the one from the holder's previous
            // item, so a reused view reports the category it now shows. A null listener makes
            // clicks do nothing.
            vh.binding.textCategory.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    private class ItemViewHolder(val binding: CategoryPresenterBinding) : ViewHolder(binding.root)
}
