/*
 * Registers itself with its view on construction, prefills the view on start when a code was
 * given, and forwards only non-empty submitted codes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.defaultdiscount

class DiscountCodePresenter(private val view: ContractView, private val advantageCode: String?) : ContractPresenter {

    init {
        view.setStartable(this)
    }

    override fun start() {
        if (!advantageCode.isNullOrEmpty()) {
            view.showDiscountCode(advantageCode)
        }
    }

    override fun submitDiscountCode(discountCode: String?) {
        if (!discountCode.isNullOrEmpty()) {
            view.onAdvantageCodeValidated(discountCode)
        }
    }
}
