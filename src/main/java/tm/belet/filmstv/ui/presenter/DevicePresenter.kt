/*
 * Leanback presenter that binds Device items to the same item layout that DeviceAdapter uses. The
 * context is stored when a view is created, and binding fills in the name, icon, model with
 * creation date and the checkbox state.
 */
package tm.belet.filmstv.ui.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import tm.belet.filmstv.databinding.ItemDeviceBinding
import tm.belet.filmstv.domain.model.Device

/**
 * Leanback presenter for devices. The checkbox is visible and mirrors item.isChecked.
 */
class DevicePresenter: Presenter() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // A null parent makes this line throw, because the context is needed for inflation.
        context = parent?.context!!
        return ItemViewHolder(ItemDeviceBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder?, item: Any?) {
        // The cast comes before the type check, so even a non-Device item must arrive with an
        // ItemViewHolder.
        val vh = holder as ItemViewHolder
        if (item is Device) {
            vh.binding.name.text = item.deviceName
            vh.binding.icon.setImageResource(item.imageRes)
            // Visibility is set on every bind because the same layout is shown with an invisible
            // checkbox in DeviceAdapter.
            vh.binding.checkbox.visibility = View.VISIBLE
            vh.binding.checkbox.isChecked = item.isChecked
            vh.binding.modelCreateAt.text = "${item.model} · ${item.create_at}"
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    private class ItemViewHolder(val binding: ItemDeviceBinding) : Presenter.ViewHolder(binding.root)
}
