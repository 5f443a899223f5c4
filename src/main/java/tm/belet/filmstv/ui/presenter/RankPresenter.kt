/*
 * Binds ranked movie entries into leanback row cards. onCreateViewHolder inflates the rank item
 * layout and stores the parent's context, which updateImage later hands to Glide. Binding fills
 * the name, a one-based rank, the first genre and a horizontal named poster.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import tm.belet.filmstv.databinding.ItemRankBinding
import tm.belet.filmstv.domain.model.MovieResp

class RankPresenter : Presenter() {

    private lateinit var context: Context

    private val loadMoreImgURL =
        "https://img.media.example/images/6922/7dfb067e-0d20-4ec1-97e3-92e5c056616a.png"

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The context is kept in a field for updateImage, so a holder must be created before any
        // bind can load an image.
        context = parent.context

        val binding = ItemRankBinding.inflate(LayoutInflater.from(context), parent, false)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, movie: Any?) {
        // Items that are not MovieResp fall through and leave the holder as it was.
        when (movie) {
            is MovieResp -> {

                (viewHolder as ItemViewHolder).binding.tvName.text = movie.name
                // Position is zero-based, so a position of 0 is shown as rank 1.
                viewHolder.binding.tvRank.text = (movie.position?.plus(1)).toString()
                viewHolder.binding.tvGenre.text = movie.genres?.getOrNull(0)?.name.toString()

                val url = movie.images?.horizontal_with_name?.medium?.url
                updateImage(url, viewHolder.binding.mainImage)
            }
        }
    }

    private fun updateImage(url: String?, view: ImageView) {

        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(view)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    private inner class ItemViewHolder(val binding: ItemRankBinding) :
        ViewHolder(binding.root)
}
