/*
 * Returns true only when the view model does not handle the all-vendors state, the reverse of
 * AllVendorsSpanCount's check.
 */
package io.didomi.sdk.vendors.mobile.decoration

import io.didomi.sdk.vendors.VendorsViewModel

internal class NotAllVendorsState(
    private val viewModel: VendorsViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        return !viewModel.shouldHandleAllVendorsState()
    }
}
