/*
 * Presenter side of the two-code screen: add a typed code or cancel the discounts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount

import app.hra.base.Startable
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType

interface FullDiscountPresenter : Startable {

    fun addDiscountCode(type: OfferType, code: String)

    fun onDiscountsCancelled()
}
