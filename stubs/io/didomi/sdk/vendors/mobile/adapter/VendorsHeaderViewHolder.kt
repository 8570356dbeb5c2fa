// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the vendors list's title row.
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import android.widget.TextView
import io.didomi.sdk.R
import io.didomi.sdk.vendors.VendorsViewModel

class VendorsHeaderViewHolder(
    itemView: View,
    private val model: VendorsViewModel,
    private val listener: VendorsAdapter.OnVendorAdapterListener
) : VendorsViewHolder(itemView) {

    fun bind() {
        itemView.findViewById<TextView>(R.id.vendors_header_title).setOnClickListener { listener.onUserInfoSelected() }
    }
}
