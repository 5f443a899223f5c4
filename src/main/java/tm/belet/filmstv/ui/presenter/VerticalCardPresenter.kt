package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import tm.belet.filmstv.databinding.ItemViewBinding
import tm.belet.filmstv.domain.model.Film

/**
 * Film card of the vertical grids: the horizontal image with the name under it. Items that are not
 * Film leave the card as it was.
 */
class VerticalCardPresenter : Presenter() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context
        val binding = ItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is Film) {
            val vh = viewHolder as ItemViewHolder
            vh.binding.tvName.text = item.name
            Glide.with(context).asBitmap()
                .load(item.images?.horizontal_with_name?.medium?.url)
                .into(vh.binding.mainImage)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    private class ItemViewHolder(val binding: ItemViewBinding) : ViewHolder(binding.root)
}
