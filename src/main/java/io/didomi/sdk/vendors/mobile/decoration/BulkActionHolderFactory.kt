/*
 * Builds a new bulk-action view holder on each call, wiring it to the shared view model and to the
 * listener held by the decoration.
 */
package io.didomi.sdk.vendors.mobile.decoration

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R
import io.didomi.sdk.vendors.VendorsViewModel
import io.didomi.sdk.vendors.mobile.adapter.VendorsBulkActionViewHolder

internal class BulkActionHolderFactory(
    private val recyclerView: RecyclerView,
    private val viewModel: VendorsViewModel,
    private val decoration: VendorsItemDecoration
) : () -> VendorsBulkActionViewHolder {
    override fun invoke(): VendorsBulkActionViewHolder {
        return VendorsBulkActionViewHolder(
            LayoutInflater.from(recyclerView.context).inflate(R.layout.holder_vendors_bulk_action, recyclerView, false),
            viewModel,
            decoration.listener
        )
    }
}
