// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: one vendor's row, its name, the IAB tag
// for IAB vendors and its consent switch.
package io.didomi.sdk.vendors.mobile.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import io.didomi.sdk.R
import io.didomi.sdk.Vendor
import io.didomi.sdk.vendors.VendorsViewModel

class VendorsItemViewHolder(
    itemView: View,
    private val model: VendorsViewModel,
    private val listener: VendorsAdapter.OnVendorAdapterListener,
    private val iabTagBitmap: Bitmap,
    private val iabTagMargin: Bitmap
) : VendorsViewHolder(itemView), VendorsViewHolder.Recyclable {

    private val name: TextView = itemView.findViewById(R.id.vendor_item_name)
    private val iabTag: ImageView = itemView.findViewById(R.id.vendor_item_iab_tag)
    private val switch: SwitchCompat = itemView.findViewById(R.id.vendor_item_switch)

    fun bind(index: Int) {
        val vendor = model.getAllRequiredVendors()[index]
        name.text = vendor.name
        iabTag.setImageBitmap(if (vendor.type == "iab") iabTagBitmap else iabTagMargin)
        itemView.setOnClickListener { listener.onVendorItemSelected() }
        updateSwitchState(vendor)
    }

    fun updateSwitchState(vendor: Vendor) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = model.isVendorEnabled(vendor)
        switch.setOnCheckedChangeListener { _, checked ->
            model.setVendorEnabled(vendor, checked)
            listener.onVendorSwitchChanged()
        }
    }

    override fun recycle() {
        itemView.setOnClickListener(null)
        switch.setOnCheckedChangeListener(null)
    }
}
