/*
 * Presents Data tags as cards whose label and icon depend on whether the tag has a selected item.
 * No context is stored, since the holder only needs layout inflation and drawable resources.
 */
package tm.belet.filmstv.ui.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.ItemTagBinding
import tm.belet.filmstv.domain.model.Data

class TagPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemTagBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)


        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Any item that is not Data fails this cast and throws.
        item as Data
        with(viewHolder) {

            // When selectedItem is non-null, its name replaces the tag's own name and a checked
            // radio icon is shown. Otherwise the tag's name appears with a play icon.
            if (item.selectedItem != null) {
                (viewHolder as TagViewHolder).binding.textTagName.text = item.selectedItem?.name
                viewHolder.binding.tagImageIcon.setImageResource(R.drawable.ic_baseline_radio_button_checked_24)
            } else {
                (viewHolder as TagViewHolder).binding.textTagName.text = item.name
                viewHolder.binding.tagImageIcon.setImageResource(R.drawable.lb_ic_play)
            }
        }

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    inner class TagViewHolder(val binding: ItemTagBinding) : ViewHolder(binding.root)
}
