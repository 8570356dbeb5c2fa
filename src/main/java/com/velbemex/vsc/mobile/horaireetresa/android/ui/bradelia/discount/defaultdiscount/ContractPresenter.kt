/*
 * Presenter side of the single-code screen; submitted codes may be null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.defaultdiscount

import app.hra.base.Startable

interface ContractPresenter : Startable {

    fun submitDiscountCode(discountCode: String?)
}
