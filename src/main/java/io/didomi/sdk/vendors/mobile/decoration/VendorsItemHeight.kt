/*
 * Reads the vendors item height from the recycler view's resources as a pixel Float each time it
 * is invoked.
 */
package io.didomi.sdk.vendors.mobile.decoration

import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R

internal class VendorsItemHeight(
    private val recyclerView: RecyclerView
) : () -> Float {
    override fun invoke(): Float {
        return recyclerView.resources.getDimension(R.dimen.didomi_vendors_item_height)
    }
}
