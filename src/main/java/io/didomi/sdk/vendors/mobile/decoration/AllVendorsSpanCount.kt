/*
 * Gives the span count when invoked: 2 while the view model handles the all-vendors state,
 * otherwise 1.
 */
package io.didomi.sdk.vendors.mobile.decoration

import io.didomi.sdk.vendors.VendorsViewModel

internal class AllVendorsSpanCount(
    private val viewModel: VendorsViewModel
) : () -> Int {
    override fun invoke(): Int {
        return if (viewModel.shouldHandleAllVendorsState()) 2 else 1
    }
}
