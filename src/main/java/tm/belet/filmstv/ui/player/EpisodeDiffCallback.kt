package tm.belet.filmstv.ui.player

import androidx.leanback.widget.DiffCallback
import tm.belet.filmstv.domain.model.Episode

/**
 * Same episode by id; the now-playing flag counts as content, so a moved marker rebinds its item.
 */
object EpisodeDiffCallback : DiffCallback<Episode>() {
    override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean {
        return oldItem == newItem && oldItem.isPlayingNow == newItem.isPlayingNow
    }
}
