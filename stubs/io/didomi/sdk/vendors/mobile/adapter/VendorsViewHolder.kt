// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the rows of the mobile vendors list.
package io.didomi.sdk.vendors.mobile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class VendorsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A row that lets go of its listeners when the list recycles it.
     */
    interface Recyclable {
        fun recycle()
    }
}
