/*
 * Shows a plain title and description pair in the TV vendor detail list.
 */
package io.didomi.sdk.vendors.ctv.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.didomi.sdk.R

class VendorTitleDescriptionViewHolder(rootView: View): TVVendorDetailViewHolder(rootView) {

    /**
     * Both text views are looked up once when the holder is built, so bind only assigns text.
     */
    private val titleTextView: TextView = rootView.findViewById(R.id.text_view_title)
    private val descriptionTextView: TextView = rootView.findViewById(R.id.text_view_description)

    fun bind(title: String, description: String) {
        titleTextView.text = title
        descriptionTextView.text = description
    }

    companion object {
        fun from(parent: ViewGroup): VendorTitleDescriptionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val view = inflater.inflate(
                R.layout.item_tv_vendor_detail_title_description,
                parent, false
            )

            return VendorTitleDescriptionViewHolder(view)
        }
    }
}
