/*
 * Builds item_season views for Season items. Unlike CategoryPresenter's listener, this one is
 * required.
 */
package tm.belet.filmstv.ui.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import tm.belet.filmstv.databinding.ItemSeasonBinding
import tm.belet.filmstv.domain.model.Season
import tm.belet.filmstv.ui.interfaces.OnItemClickListener

/**
 * Shows a season's name, selected while the season's isSelected is set. A click hands the Season
 * to the listener.
 */
class SeasonPresenter(private val listener: OnItemClickListener) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is Season) {
            val vh = viewHolder as ItemViewHolder
            vh.binding.name.text = item.name
            // The selected state is set on every bind, true or false, so a reused view drops the
            // highlight of the season it showed before. A change to isSelected shows only after
            // the item is rebound.
            vh.binding.name.isSelected = item.isSelected
            // Each bind replaces the click listener, so a click always hands over the Season
            // currently bound.
            vh.binding.name.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    private class ItemViewHolder(val binding: ItemSeasonBinding) : ViewHolder(binding.root)
}
