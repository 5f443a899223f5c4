/*
 * Tells leanback's adapter that two MovieResp entries are the same item when their ids match, and
 * unchanged when they are equal as data.
 */
package tm.belet.filmstv.ui.home

import androidx.leanback.widget.DiffCallback
import tm.belet.filmstv.domain.model.MovieResp

object MovieRespDiffCallback : DiffCallback<MovieResp>() {
    override fun areItemsTheSame(oldItem: MovieResp, newItem: MovieResp): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MovieResp, newItem: MovieResp): Boolean {
        return oldItem == newItem
    }
}
