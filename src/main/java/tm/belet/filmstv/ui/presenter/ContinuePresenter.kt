/*
 * Binds MovieResp items into cards for a Leanback row, each showing a name, a progress bar, the
 * remaining time and a horizontal image. onCreateViewHolder inflates the layout and stores the
 * parent's context, which onBindViewHolder and updateImage later use for strings and Glide, so a
 * view must be created before any bind. Binding splits on type_id: 1 takes progress and remaining
 * time from the item's own duration and watch_time, and any other value takes them from
 * episode_info, with season and episode labels. A long press on a card opens the detail screen
 * through Helper.
 */
package tm.belet.filmstv.ui.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.databinding.ItemContinueBinding
import tm.belet.filmstv.domain.model.MovieResp
import tm.belet.filmstv.ui.Helper

class ContinuePresenter : Presenter() {

    /**
     * Set on every onCreateViewHolder call, so it holds the context of the last parent seen;
     * binding before any creation would throw on this lateinit.
     */
    private lateinit var context: Context
    private val loadMoreImgURL = "https://img.cdn.example/images/6922/7dfb067e-0d20-4ec1-97e3-92e5c056616a.png"

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context
        val binding =
            ItemContinueBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "UseKtx")
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is MovieResp) {
            // The cast assumes every holder passed in came from this presenter's
            // onCreateViewHolder.
            val vh = viewHolder as ItemViewHolder
            // Returning true marks the long press as consumed, so no click follows it.
            vh.binding.root.setOnLongClickListener {
                Helper.toDetail(context, item.id)
                return@setOnLongClickListener true
            }
            vh.binding.tvName.text = item.name?.trim()
            // Any type_id other than 1, including null, falls to the episode branch.
            if (item.type_id == 1 ) {
                vh.binding.tvTypeDesc.text = context.getString(R.string.contunue)
                // With no watch_time, both progress views are hidden and keep the values they had
                // before.
                if (item.watch_time == null) {
                    vh.binding.progress.visibility = View.GONE
                    vh.binding.tvTimeLeft.visibility = View.GONE
                } else {
                    vh.binding.progress.visibility = View.VISIBLE
                    vh.binding.tvTimeLeft.visibility = View.VISIBLE
                    vh.binding.progress.progress = Utils.getFilmEndTimeInPercent(
                        item.duration?.div(60)?.toDouble()!!,
                        item.watch_time!!.toDouble()
                    )
                    // For example, a duration of 5400 and a watch_time of 1800 give (5400 - 1800)
                    // / 60 = 60, passed to minutesToStringShort.
                    val text =
                        "${context.getString(R.string.ended)} ${
                            Utils.minutesToStringShort(
                                ((item.duration!! - item.watch_time!!) / 60),
                                context
                            )
                        }"
                    vh.binding.tvTimeLeft.text = text
                }
            } else {
                // Visibility is set before the labels so that items without watch_time still get
                // their season and episode text.
                vh.binding.progress.visibility = if (item.watch_time == null) View.GONE else View.VISIBLE
                vh.binding.tvTimeLeft.visibility = if (item.watch_time == null) View.GONE else View.VISIBLE
                val episodeInfo = item.episode_info
                // Without a season position, the season is taken from the non-letter part of the parent name
                val season = episodeInfo?.season_position ?: episodeInfo?.parent_name?.filter { !it.isLetter() }
                val episode = episodeInfo?.episode_position ?: Utils.extractFirstNumberAsString(episodeInfo?.name)
                // Only an explicit false picks continue_episode; a recently_added of true, or a
                // null episode_info, shows new_episode.
                vh.binding.tvTypeDesc.text = if (episodeInfo?.recently_added == false) context.getString(R.string.continue_episode, season, episode) else context.getString(R.string.new_episode, season, episode)
                if (item.watch_time != null) {
                    vh.binding.progress.progress = Utils.getFilmEndTimeInPercent(
                        (episodeInfo?.duration?.div(60) ?: 0.0),
                        item.watch_time!!.toDouble()
                    )
                    val text =
                        context.getString(R.string.ended) + " " + Utils.minutesToStringShort(
                            episodeInfo?.duration?.let { ((it - item.watch_time!!) / 60).toInt() } ?: 0,
                            context
                        )
                    vh.binding.tvTimeLeft.text = text
                }
            }
            // A null at any step of this chain passes a null url on to Glide.
            val url = item.images?.horizontal_without_name?.medium?.url

            updateImage(url, vh.binding.mainImage)
        }
    }

    /**
     * Loads the image as a bitmap, using the context captured at view creation.
     */
    private fun updateImage(url: String?, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).into(imageView)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    private class ItemViewHolder(val binding: ItemContinueBinding) :
        Presenter.ViewHolder(binding.root)
}
