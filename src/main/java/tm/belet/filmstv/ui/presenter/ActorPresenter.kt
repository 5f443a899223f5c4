/*
 * Presenter that inflates item_actor cards and fills them from Actor items, loading the image with
 * Glide.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import tm.belet.filmstv.databinding.ItemActorBinding
import tm.belet.filmstv.domain.model.Actor

/**
 * Shows an actor's or director's photo and name. Items that are not Actor leave the holder as it
 * was.
 */
class ActorPresenter : Presenter() {

    /**
     * Taken from the parent in onCreateViewHolder, so a bind before any view holder has been
     * created would throw UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context
        val binding = ItemActorBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is Actor) {
            val vh = viewHolder as ItemViewHolder
            vh.binding.name.text = item.name
            // Glide loads the image as a bitmap into the holder's image view; a reused holder's
            // earlier request into the same view is replaced.
            Glide.with(context).asBitmap().load(item.image).into(vh.binding.image)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    private class ItemViewHolder(val binding: ItemActorBinding) : ViewHolder(binding.root)
}
