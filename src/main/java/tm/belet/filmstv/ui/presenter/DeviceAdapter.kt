/*
 * Shows Device rows in a RecyclerView from an internal list that can only grow, through
 * addDevices. The context captured in onCreateViewHolder is used for colour lookups during
 * binding. Each row shows the name, the model with its creation date and an icon, while the
 * checkbox stays invisible.
 */
package tm.belet.filmstv.ui.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.ItemDeviceBinding
import tm.belet.filmstv.domain.model.Device

class DeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position in this list is the adapter position; items are only appended, never removed or
     * replaced.
     */
    private val devices = mutableListOf<Device>()
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    @SuppressLint("SetTextI18n", "UseKtx")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ItemViewHolder -> {
                val item = devices[position]
                // Active devices are made non-focusable, so D-pad focus passes over them.
                holder.binding.root.isFocusable = !item.is_active
                holder.binding.root.isFocusableInTouchMode = !item.is_active
                // The background is reset on every bind, so a recycled row never keeps a colour
                // set elsewhere.
                holder.binding.card.setBackgroundColor(
                    context.getColor(R.color.transparent)
                )
                holder.binding.checkbox.visibility = View.INVISIBLE
                holder.binding.modelCreateAt.text = "${item.model} · ${item.create_at}"
                holder.binding.name.text = item.deviceName
                holder.binding.icon.setImageResource(item.imageRes)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

    }

    /**
     * Notifies one insertion per device at the new last index; adding three devices to two
     * existing ones notifies positions 2, 3 and 4 in turn.
     */
    private fun addDevice(device: Device) {
        devices.add(device)
        notifyItemInserted(devices.size - 1)
    }

    fun addDevices(list: List<Device>) {
        for (device in list)
            addDevice(device)
    }

    private class ItemViewHolder(val binding: ItemDeviceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
