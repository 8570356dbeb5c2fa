/*
 * Lists the form operations the presenter drives: prefill, per-field errors, clearing errors, and
 * handing off a validated owner. StartableHolder lets the presenter register itself through
 * setStartable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.HumanTraveler
import app.hra.base.StartableHolder

interface OrderOwnerView : StartableHolder<OrderOwnerPresenter> {
    fun clearErrors()

    fun showOrderOwner(
        civility: Civility?,
        firstName: String?,
        lastName: String?,
        email: String?
    )

    fun showFirstAndLastNameFormatError()
    fun showFirstNameLengthError()
    fun showLastNameFormatError()
    fun showLastNameLengthError()
    fun showEmailError()
    fun showPhoneError()

    fun validateOrderOwner(
        basket: Basket,
        orderOwnerInformation: HumanTraveler
    )
}
