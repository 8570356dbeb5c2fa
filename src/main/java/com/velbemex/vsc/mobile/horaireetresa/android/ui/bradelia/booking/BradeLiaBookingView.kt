package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import com.velbemex.core.model.Error
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.BradeLiaType

import app.hra.base.StartableHolder

import java.util.Date

/**
 * Screen contract the presenter calls: it supplies the form input and receives navigation,
 * progress and error updates.
 */
interface BradeLiaBookingView : StartableHolder<BradeLiaBookingPresenter> {
    fun showTerms()
    fun showInfoDialog()

    /**
     * Station codes are required here, while outwardDate may be absent.
     */
    fun showCardInfo(bradeLia: BradeLia, outwardDate: Date?,
                     fromStationCode: String, toStationCode: String)

    val bradeLiaNumber: String?
    val birthDate: Date?

    fun getBirthDateInput(): String?

    fun showProgress()

    fun hideProgress()
    fun setCardNumberVisible(visible: Boolean)
    fun setBirthDateText(date: Date?)
    fun clearErrors()
    fun clearError()
    fun hideKeyboard()
    fun showError(e: Error)

    /**
     * cardNumber is required here, while type may be null.
     */
    fun navigateToCardDetails(type: String?, cardNumber: String, bradeLiaType: BradeLiaType)
    fun showNetworkError()

    fun setLoading(loading: Boolean)

    fun navigateToSummary(createdCardProposal: CreatedCardProposal, bradeLiaSelection: BradeLiaSelection)
    fun dismissDialog()

    fun setCardNumber(cardNumber: String)

    fun setSubmitEnabled(submitEnabled: Boolean)
    fun showDatePickerDialog()

    fun setDateError(hasError: Boolean, errorText: String?)
    fun showCardType(bradeLiaType: BradeLiaType)
    fun openDiscountCode(bradeLiaType: BradeLiaType, typeId: String?, typeTrancheId: String?)
    fun navigateToBasket(createdCardProposal: CreatedCardProposal, bradeLiaSelection: BradeLiaSelection)

    fun showCardNumberError(errorText: String?)
}
