/*
 * Shows a grid of keys in a RecyclerView from a mixed list: Char items become key cells showing
 * the character, and String items become button cells. Because the view type equals the position,
 * onCreateViewHolder picks each cell's layout from the item's runtime type. onBindViewHolder then
 * wires the clicks so both kinds report a single Char to the shared OnItemClickListener.
 */
package tm.belet.filmstv.ui.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tm.belet.filmstv.databinding.ItemKeyboardBinding
import tm.belet.filmstv.databinding.ItemRegBtnBinding
import tm.belet.filmstv.ui.interfaces.OnItemClickListener

class AdapterKeyboard(
    val list: List<Any>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the position, so this inspects the very item that will be bound there; items
        // of any other type get the key layout.
        return when (list[viewType]) {
            is Char -> VHKeyboard(ItemKeyboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            is String -> VHBtn(ItemRegBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> VHKeyboard(ItemKeyboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VHKeyboard -> {
                holder.binding.name.text = list[position].toString()
                holder.binding.root.setOnClickListener {
                    // Reads the item at click time, using the position captured when the cell was
                    // bound.
                    onItemClickListener.onItemClick((list[position] as Char))
                }
            }

            is VHBtn -> {
                // Buttons report the first character of their label
                holder.binding.root.setOnClickListener {
                    onItemClickListener.onItemClick((list[position] as String)[0])
                }
            }
        }
    }

    // Each position gets its own view type so onCreateViewHolder can inspect the item
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private inner class VHKeyboard(val binding: ItemKeyboardBinding) :
        RecyclerView.ViewHolder(binding.root)

    private inner class VHBtn(val binding: ItemRegBtnBinding) :
        RecyclerView.ViewHolder(binding.root)
}
