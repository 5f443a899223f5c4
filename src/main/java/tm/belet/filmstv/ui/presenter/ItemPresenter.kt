/*
 * Binds Leanback cards by checking each item's runtime type. Films and movie responses get only an
 * image. Trailers and episodes also get a visible title and a now-playing marker.
 * onCreateViewHolder inflates the card layout and stores the parent's context, which updateImage
 * later hands to Glide, so a view must be created before any bind.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide

import tm.belet.filmstv.databinding.ItemViewBinding
import tm.belet.filmstv.domain.model.Episode
import tm.belet.filmstv.domain.model.Film
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.domain.model.Trailer

class ItemPresenter : Presenter() {
    /**
     * Set on every onCreateViewHolder; as a lateinit it throws if read before the first view
     * holder is created.
     */
    private lateinit var context: Context

    private var loadMoreImgURL: String =
        "https://images.example/images/6922/7dfb067e-0d20-4ec1-97e3-92e5c056616a.png"


    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context
        val binding = ItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Items of any other type, and null, fall through every branch and leave the view as it is.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is Film) {
            // The ?. chain gives null when images, horizontal_with_name or medium is missing, and
            // that null goes to Glide unchanged.
            val imageUrl = item.images?.horizontal_with_name?.medium?.url
            updateImage(imageUrl, (viewHolder as ItemViewHolder).binding.mainImage)
        } else if (item is Trailer) {
            (viewHolder as ItemViewHolder).binding.name.text = item.title
            viewHolder.binding.name.visibility = View.VISIBLE
            // Set to GONE when the item is not playing, so a recycled card does not keep an
            // earlier marker.
            viewHolder.binding.isPlaying.visibility =
                if (item.isPlayingNow) View.VISIBLE else View.GONE
            updateImage(item.thumbnail, viewHolder.binding.mainImage)
        } else if (item is Episode) {
            (viewHolder as ItemViewHolder).binding.name.text = item.name
            viewHolder.binding.name.visibility = View.VISIBLE
            viewHolder.binding.isPlaying.visibility =
                if (item.isPlayingNow) View.VISIBLE else View.GONE
            updateImage(item.imageUrl, viewHolder.binding.mainImage)
        } else if (item is MovieResp) {
            (viewHolder as ItemViewHolder).binding.tvName.text = item.name
            val imageUrl = item.images?.horizontal_with_name?.medium?.url
            updateImage(imageUrl, viewHolder.binding.mainImage)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    /**
     * Exposes the binding so onBindViewHolder can reach the card's views after casting the
     * Presenter.ViewHolder.
     */
    private inner class ItemViewHolder(val binding: ItemViewBinding) : ViewHolder(binding.root)

    private fun updateImage(uri: String?, view: ImageView) {
        /**
         * Loading into the view replaces any earlier Glide request on that same ImageView.
         */
        Glide.with(context).asBitmap().load(uri).into(view)
    }
}
