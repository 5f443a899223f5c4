/*
 * Binds DialogButton items to button views. Each view shows the item's title, uses the text
 * alignment given at construction and runs the item's onClick when its text view is clicked.
 */
package tm.belet.filmstv.ui.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import tm.belet.filmstv.databinding.ItemButtonBinding
import tm.belet.filmstv.ui.custom.DialogButton

/**
 * textAlignment is a View text-alignment value applied to every button's text.
 */
class DialogButtonPresenter(private val textAlignment: Int):Presenter() {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        context = parent.context
        return ItemViewHolder(ItemButtonBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        if (item is DialogButton){
            val vh = viewHolder as ItemViewHolder
            vh.binding.text.text = item.title
            vh.binding.text.textAlignment = textAlignment
            // The listener goes on the text view rather than the root, so only clicks that reach
            // the text run onClick.
            vh.binding.text.setOnClickListener(item.onClick)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    /**
     * As an inner class, each holder keeps a reference to its presenter as well as the binding.
     */
    inner class ItemViewHolder(val binding: ItemButtonBinding): Presenter.ViewHolder(binding.root)
}
