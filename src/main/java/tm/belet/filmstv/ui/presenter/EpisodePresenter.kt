/*
 * Binds Episode items to cards showing a name, a duration text, a watch-progress bar shown only
 * when needed, and an image loaded by Glide. The context stored in onCreateViewHolder feeds both
 * the duration string and Glide, so a view must be created before any bind.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.databinding.ItemEpisodeBinding
import tm.belet.filmstv.domain.model.Episode

class EpisodePresenter : Presenter() {

    /**
     * Overwritten on each onCreateViewHolder call and read during every bind.
     */
    private lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context
        val binding = ItemEpisodeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, episode: Any?) {
        // The cast comes before the type check, so the holder must be an ItemViewHolder even for
        // other item types.
        val vh = viewHolder as ItemViewHolder
        if (episode is Episode) {
            vh.binding.tvName.text = episode.name
            // The duration is truncated to Int, and a missing duration is shown as 0.
            vh.binding.tvTimeLeft.text =
                Utils.minutesToStringShort(episode.duration?.toInt() ?: 0, context)
            vh.binding.tvTimeLeft.visibility = View.VISIBLE
            // The progress bar is shown only when last_watch is above zero.
            if (episode.last_watch > 0.00f) {
                vh.binding.watchProgress.visibility = View.VISIBLE
                // Gets the same truncated duration, or 0 when missing, together with last_watch as
                // given.
                vh.binding.watchProgress.progress = Utils.getFilmEndTimeInProsent(
                    episode.duration?.toInt() ?: 0,
                    episode.last_watch
                )
            } else {
                // Hiding the bar when there is no progress keeps a recycled card from showing the
                // previous episode's bar.
                vh.binding.watchProgress.visibility = View.GONE
            }
            // Loaded as a bitmap into the card's image on every bind.
            Glide.with(context).asBitmap().load(episode.imageUrl).into(vh.binding.image)
        }
    }


    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    private class ItemViewHolder(val binding: ItemEpisodeBinding) :
        ViewHolder(binding.root)
}
