/*
 * Shows each Char of the list as one key cell and passes the picked Char to the caller's listener
 * when the cell is clicked. A cell's text is black while it holds focus and white otherwise.
 */
package tm.belet.filmstv.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.KeyboardItemBinding
import tm.belet.filmstv.ui.interfaces.OnItemClickListener

class KeyboardAdapter(
     val list: List<Char>, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class ViewHolder(val binding: KeyboardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(KeyboardItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // Each bind replaces the cell's previous focus listener, so a recycled cell has only one.
        holder.binding.root.setOnFocusChangeListener { v, hasFocus -> holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.root.context, if (hasFocus) R.color.black else R.color.white)) }
        holder.binding.name.text = list[position].toString()

        holder.binding.root.setOnClickListener {
            // Uses the position from binding, so for ['a','b','c'] a click on position 2 sends
            // 'c'.
            onItemClickListener.onItemClick(list[position])
        }
    }

}
