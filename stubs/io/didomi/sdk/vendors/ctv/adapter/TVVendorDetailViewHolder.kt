// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the base of a TV vendor-detail row.
package io.didomi.sdk.vendors.ctv.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class TVVendorDetailViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
