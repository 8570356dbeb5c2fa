/*
 * View side of the two-code screen, with two methods taking the code list and one that hides a
 * loading indicator.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount

import app.hra.base.StartableHolder
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData

interface FullDiscountView : StartableHolder<FullDiscountPresenter> {

    fun displayDiscountCodes(discountCodes: List<DiscountViewData>)

    fun showDiscountCodes(discountCodes: List<DiscountViewData>)

    fun hideLoading()
}
