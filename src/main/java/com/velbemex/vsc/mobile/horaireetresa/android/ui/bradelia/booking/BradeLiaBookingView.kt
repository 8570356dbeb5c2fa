/*
 * Declares what the booking presenter can ask of its screen: reading the card number, the birth
 * date and the card number input, showing progress, errors and dialogs, toggling submit and
 * refresh, and navigating to card details, card selection, summary or basket. The view holds its
 * presenter through StartableHolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import com.velbemex.core.model.Error
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.BradeLiaType

import app.hra.base.StartableHolder

import java.util.Date

interface BradeLiaBookingView : StartableHolder<BradeLiaBookingPresenter> {
    fun showTerms()
    fun showInfoDialog()

    /**
     * Both card numbers may be absent, as may the validity start date.
     */
    fun showCardInfo(bradeLia: BradeLia, birthDateBegin: Date?,
                     cardNumberInput: String?, renewedCardNumber: String?)

    fun getBradeLiaNumber(): String?
    fun getBirthDate(): Date?

    fun getCardNumberInput(): String?

    fun showProgress()

    fun hideProgress()
    /**
     * Accepts null, in the same way as the presenter's setBirthDate.
     */
    fun setBirthDateText(date: Date?)
    fun clearErrors()
    fun clearError()
    fun hideKeyboard()
    fun showError(e: Error)

    /**
     * Either code may be null.
     */
    fun navigateToCardDetails(advantageCode: String?, businessCode: String?, bradeLiaType: BradeLiaType)
    /**
     * Takes the card type first, while navigateToCardDetails takes it last, so the argument order
     * must follow each signature.
     */
    fun navigateToCardSelection(cardType: BradeLiaType, advantageCode: String?, businessCode: String?)
    fun showNetworkError()

    fun setLoading(loading: Boolean)

    fun navigateToSummary(createdCardProposal: CreatedCardProposal, bradeLiaSelection: BradeLiaSelection)
    fun dismissDialog()

    fun setCardNumber(cardNumber: String?)

    fun setSubmitEnabled(submitEnabled: Boolean)
    fun showDatePickerDialog()

    fun setDateError(isCclHolder: Boolean, bradeLiaName: String)
    fun setRefreshEnabled(isEnabled: Boolean)
    fun showCardType(bradeLiaType: BradeLiaType)
    /**
     * Takes the same proposal and selection pair as navigateToSummary, but it is a separate
     * destination.
     */
    fun navigateToBasket(createdCardProposal: CreatedCardProposal, bradeLiaSelection: BradeLiaSelection)

    fun showCardNumberError(errorCardNumber: String)
}
