/*
 * Operations the discount-code screen calls on its presenter: adding and checking codes per offer
 * type, the registered-code state, and the business-code switch. Startable adds the presenter's
 * start step.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView

import app.hra.base.Startable

interface DiscountCodesPresenter : Startable {
    fun onAdvantagesClicked()

    fun addCode(type: OfferType, code: String)

    fun isCodeAvailable(type: OfferType, code: String): Boolean

    fun hasCode(type: OfferType, code: String): Boolean

    fun getRegisteredCodeCallback(): RegisteredBusinessCodeView.BusinessCodeState

    fun setBusinessCodeSwitch(isChecked: Boolean)
}
