/*
 * Holds the mutable discount list and drives a FullDiscountView. It registers with the view when
 * constructed, shows the list when started, and appends each confirmed code before handing the
 * whole list back to the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.fulldiscount

import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData

/**
 *   Discount Codes Presenter.
 *
 */
class DiscountCodesPresenter(
    private val view: FullDiscountView,
    private val discountCodes: MutableList<DiscountViewData>
) : FullDiscountPresenter {

    init {
        view.setStartable(this)
    }

    override fun onDiscountsCancelled() {
        view.hideLoading()
    }

    override fun addDiscountCode(discountType: OfferType, discountCode: String) {
        discountCodes.add(DiscountViewData(discountType, discountCode, true))
        view.displayDiscountCodes(this.discountCodes)
    }

    /**
     * An empty list shows nothing, so the view keeps whatever it showed before.
     */
    override fun start() {
        if (!discountCodes.isEmpty()) {
            view.showDiscountCodes(discountCodes)
        }
    }
}
