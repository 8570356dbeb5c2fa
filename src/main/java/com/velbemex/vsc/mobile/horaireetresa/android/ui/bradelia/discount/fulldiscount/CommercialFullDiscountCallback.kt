/*
 * Lets the full-discount fragment hand its list of chosen codes back to the host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData

interface CommercialFullDiscountCallback {

    fun returnDiscountCodes(discountCodes: List<DiscountViewData>)
}
