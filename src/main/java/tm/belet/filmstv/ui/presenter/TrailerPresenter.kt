/*
 * Presents Trailer items using the episode card layout. The parent's context is saved when a
 * holder is created, and Glide later uses it to load each trailer's thumbnail while binding sets
 * the title.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import tm.belet.filmstv.databinding.ItemEpisodeBinding
import tm.belet.filmstv.domain.model.Trailer

class TrailerPresenter : Presenter() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context

        val binding = ItemEpisodeBinding.inflate(LayoutInflater.from(context), parent, false)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Items other than Trailer are ignored, leaving the holder's previous contents.
        when (item) {
            is Trailer -> {
                (viewHolder as ItemViewHolder).binding.tvName.text = item.title
                // The episode layout's time-left label is hidden on every trailer card, and
                // nothing here shows it again, so a recycled holder keeps it hidden.
                viewHolder.binding.tvTimeLeft.visibility = View.GONE
                Glide.with(context).asBitmap()
                    .load(item.thumbnail)
                    .into(viewHolder.binding.image)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    private inner class ItemViewHolder(val binding: ItemEpisodeBinding) :
        ViewHolder(binding.root)
}
