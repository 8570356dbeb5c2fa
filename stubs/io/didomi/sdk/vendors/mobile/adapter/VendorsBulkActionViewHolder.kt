// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the row that sets all vendors at once.
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import io.didomi.sdk.R
import io.didomi.sdk.vendors.VendorsViewModel

class VendorsBulkActionViewHolder(
    itemView: View,
    private val model: VendorsViewModel,
    val listener: VendorsAdapter.OnVendorAdapterListener
) : VendorsViewHolder(itemView), VendorsViewHolder.Recyclable {

    private val switch: SwitchCompat = itemView.findViewById(R.id.vendors_bulk_action_switch)

    fun bind() {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = model.areAllVendorsEnabled()
        switch.setOnCheckedChangeListener { _, checked ->
            model.setAllVendorsEnabled(checked)
            listener.onAllVendorSwitchChanged()
        }
    }

    override fun recycle() {
        switch.setOnCheckedChangeListener(null)
    }
}
