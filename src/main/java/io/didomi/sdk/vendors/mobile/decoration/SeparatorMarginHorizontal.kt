/*
 * Reads the separator's horizontal margin from the recycler view's resources as a pixel Float each
 * time it is invoked.
 */
package io.didomi.sdk.vendors.mobile.decoration

import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R

internal class SeparatorMarginHorizontal(
    private val recyclerView: RecyclerView
) : () -> Float {
    override fun invoke(): Float {
        return recyclerView.resources.getDimension(R.dimen.didomi_vendors_separator_margin_horizontal)
    }
}
