package tm.belet.filmstv.ui.player

import androidx.leanback.widget.DiffCallback
import tm.belet.filmstv.domain.model.Trailer

/**
 * Same trailer by youtubeId; the now-playing flag counts as content, so a moved marker rebinds its
 * item.
 */
object TrailerDiffCallback : DiffCallback<Trailer>() {
    override fun areItemsTheSame(oldItem: Trailer, newItem: Trailer): Boolean {
        return oldItem.youtubeId == newItem.youtubeId
    }

    override fun areContentsTheSame(oldItem: Trailer, newItem: Trailer): Boolean {
        return oldItem == newItem && oldItem.isPlayingNow == newItem.isPlayingNow
    }
}
