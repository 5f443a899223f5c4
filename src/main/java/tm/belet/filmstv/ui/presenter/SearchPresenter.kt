/*
 * Presents Film search results as cards that show the title and a vertical poster. It inflates the
 * search item layout and keeps the parent's context for Glide image loads during binding.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import tm.belet.filmstv.databinding.ItemSearchBinding
import tm.belet.filmstv.domain.model.Film

class SearchPresenter : Presenter() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context

        val binding = ItemSearchBinding
            .inflate(
                LayoutInflater.from(context),
                parent,
                false
            )


        return SearchViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
        // Only Film items may be bound here, and any other type fails this cast with an exception.
        item as Film

        (holder as SearchViewHolder).binding.textOptionTitle.text = item.name
        // Glide uses the context stored by onCreateViewHolder, so a holder must be created before
        // it is bound.
        Glide.with(context)
            .asBitmap()
            .load(item.images?.vertical?.medium?.url)
            .into(holder.binding.imageOption)

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    inner class SearchViewHolder(val binding: ItemSearchBinding) : ViewHolder(binding.root)
}
