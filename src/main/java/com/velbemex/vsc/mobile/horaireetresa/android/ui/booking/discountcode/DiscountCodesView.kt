/*
 * Operations a presenter calls on its screen: progress, the code list with its business-code flag,
 * the add form, errors, retry, dialogs and the explanation. StartableHolder ties the view to its
 * DiscountCodesPresenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.discountcode

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RegisteredBusinessCodeView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData

import app.hra.base.StartableHolder

interface DiscountCodesView : StartableHolder<DiscountCodesPresenter> {
    fun showProgress()
    fun hideProgress()
    fun showDiscountCodes(codes: List<DiscountViewData>, businessCodeEnabled: Boolean)
    fun showAddCodeForm()
    fun setRegisteredCodeCallback( callback: RegisteredBusinessCodeView.BusinessCodeState)
    fun showErrorMessage()
    fun dismissDialog()
    fun showPromoCodeExplanation()
    fun showRetry()
}
