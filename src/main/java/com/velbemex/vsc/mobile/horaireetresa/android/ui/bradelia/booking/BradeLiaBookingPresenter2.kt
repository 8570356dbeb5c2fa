/*
 * Keeps the booking choices (selected date, profile flag, birth date, renewal flag, card numbers,
 * discount prefix and code) in mutable fields between view callbacks, and drives the view from
 * them. setCardNumberVisible prefills these fields from the stored user, while hideLoading and
 * showDatePicker read the typed values back from the view. showDatePicker validates the fields,
 * then launches startCreateOrRenewCard on the injected scope. That method builds a
 * BradeLiaSelection, creates or renews through BradeLiaService, and returns to the main thread to
 * navigate or show the error. selectedDate must be set through setBirthDate first, because
 * buildSelection force-unwraps it and only isInputValid guards that.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import com.velbemex.core.model.Result
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.common.BradeLiaPurchaseType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel
import app.bradelia.service.BradeLiaService
import app.masking.FieldValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Holds the booking choices between view callbacks, turns them into a BradeLiaSelection, and
 * registers itself with the view on creation.
 */
class BradeLiaBookingPresenter2(
    private val view: BradeLiaBookingView,
    private val bradeLia: BradeLia,
    private val coroutineScope: CoroutineScope,
    private val bradeLiaService: BradeLiaService
) : BradeLiaBookingPresenter {

    /**
     * Read once at construction; buildSelection calls AppPreferences2.getUser() again instead of
     * using this field.
     */
    private val user: User? = AppPreferences2.getUser()

    /**
     * Set only by setBirthDate; getBirthDate falls back to the current time when it is null.
     */
    private var selectedDate: Date? = null
    /**
     * Null until setCardNumberVisible runs; buildSelection reads null as false for isOwnerCard.
     */
    private var useUserProfile: Boolean? = null

    private var birthDate: Date? = null
    /**
     * Set by setLoading. isRenewal treats null as false, but startCreateOrRenewCard only creates
     * on an explicit false, so null takes the renew path.
     */
    private var renewal: Boolean? = null
    private var cardNumberWithPrefix: String? = null
    private var bradeLiaNumber: String? = null
    private var discountPrefix: String? = null
    private var discountCode: String? = null

    init {
        view.setStartable(this)
    }


    /**
     * Gives the stored birthday only when aftersale is available and the profile flag is true,
     * otherwise null; the two card-number loaders below apply the same condition.
     */
    private fun loadBirthDate(isUserProfile: Boolean): Date? {
        //FIXME code duplication
        return if (AppPreferences2.isAftersaleAvailable() && isUserProfile) {
            user?.birthday
        } else {
            null
        }
    }

    private fun loadCardNumberWithPrefix(isUserProfile: Boolean): String? {
        //FIXME code duplication
        return if (AppPreferences2.isAftersaleAvailable() && isUserProfile) {
            user?.let { it.profile.fidelityCard.getCardNumberWithPrefix(it.profile.fidelityProgramCardNumber) }
        } else {
            null
        }
    }

    fun isRenewal(): Boolean {
        return renewal ?: false
    }

    /**
     * Owner identity comes from the user only when a user exists and useUserProfile is true. For
     * example, with a user and the flag true, ownerInfosRequired is true and birthDate is
     * user.birthday; otherwise birthDate is the field, and civility and names are null. A missing
     * price amount becomes 0.0.
     */
    private fun buildSelection(): BradeLiaSelection {

        val user = AppPreferences2.getUser()
        val isUserInformationInput = user != null && useUserProfile == true
        return BradeLiaSelection(
            bradeLia.type,
            bradeLia.price.amount?.value ?: 0.0,
            if (isRenewal()) BradeLiaPurchaseType.RENEWAL else BradeLiaPurchaseType.INITIAL,
            selectedDate!!,
            discountPrefix,
            cardNumberWithPrefix.takeIf { !it.isNullOrEmpty() },
            if (isRenewal()) bradeLiaNumber else bradeLiaNumber,
            discountCode,
            birthDate = if (isUserInformationInput) user?.birthday else birthDate,
            civility = if (isUserInformationInput) user?.civility?.toModel() else null,
            firstName = if (isUserInformationInput) user?.firstName else null,
            lastName = if (isUserInformationInput) user?.lastName else null,
            user = user?.toModel(),
            ownerInfosRequired = isUserInformationInput,
            isOwnerCard = useUserProfile ?: false
        )
    }

    private fun clearDiscountPrefix() {
        discountPrefix = null
    }

    private fun clearDiscountCode() {
        discountCode = null
    }


    /**
     * Falls back to NO_CARD when there is no user or the profile has no card.
     */
    private fun getCurrentCardType(): BradeLiaType {
        return user?.toModel()?.profile?.bradeLia?.type ?: BradeLiaType.NO_CARD
    }

    private fun loadCardNumber(isUserProfile: Boolean): String? {
        return if (AppPreferences2.isAftersaleAvailable() && isUserProfile) {
            user?.profile?.bradeLia?.cardNumber
        } else {
            null
        }
    }

    /**
     * The error appears only when a prefilled card number exists and the booked type equals the
     * card type the user already holds, for example a user whose stored card is the same type with
     * a number; every other case clears the error.
     */
    private fun showDiscountCodeIfMatching(
        cardNumber: String?,
        newCardType: BradeLiaType,
        currentCardType: BradeLiaType
    ) {
        val shouldPromptDiscountCode =
            !cardNumber.isNullOrEmpty() && newCardType == currentCardType
        if (shouldPromptDiscountCode) {
            view.showCardNumberError(cardNumber)
        } else {
            view.clearError()
        }
    }

    private fun resetErrors() {
        view.setSubmitEnabled(false)
        view.setLoading(false)
    }

    /**
     * Checks run in order and stop at the first failure: missing date (no view call), missing
     * birth date, card validity for the date, then the VIN format of bradeLiaNumber for renewal or
     * the card number format for creation. An empty card number passes the creation check.
     */
    private fun isInputValid(): Boolean {
        if (selectedDate == null) return false
        if (birthDate == null) {
            view.setRefreshEnabled(true)
            return false
        }

        if (birthDate != null && !BradeLiaRules.isDateInCardValidity(
                bradeLia.type,
                selectedDate!!,
                birthDate
            )
        ) {
            view.showTerms()
            return false
        }

        if (isRenewal()) {
            if (!(BradeLiaHelper.isVinFormatValid(bradeLiaNumber))) {
                view.setLoading(true)
                return false
            }
        } else {
            if (!cardNumberWithPrefix.isNullOrEmpty() && !FieldValidator.isValidCardNumber(
                    cardNumberWithPrefix ?: ""
                )
            ) {
                view.setSubmitEnabled(true)
                return false
            }
        }
        return true
    }

    /**
     * Runs on the injected scope's dispatcher; all view calls are wrapped in withContext(Main). A
     * result that is neither Success nor Failure leaves the view untouched.
     */
    private suspend fun startCreateOrRenewCard() {

        val isCreation = renewal == false
        val selection = buildSelection()

        val result = if (isCreation) {
            bradeLiaService.createBradeLia(selection)
        } else {
            bradeLiaService.renewBradeLia(selection)
        }

        // Creation goes to the basket and renewal to the summary, each with the result data and
        // the same selection that was sent.
        if (result is Result.Success) {
            withContext(Dispatchers.Main) {
                view.showNetworkError()
                if (isCreation) {
                    view.navigateToBasket(result.data, selection)
                } else {
                    view.navigateToSummary(result.data, selection)
                }
            }
        } else if (result is Result.Failure) {
            withContext(Dispatchers.Main) {
                view.showNetworkError()
                view.showError(result.error)
            }
        }
    }

    override fun isBirthDateRequired(): Boolean {
        // True only when a discount prefix was stored by fillCardDetails and the type is not
        // LIBERTE_PASS_FE.
        return discountPrefix != null && bradeLia.type != BradeLiaType.LIBERTE_PASS_FE
    }

    override fun getBirthDate(): Date {
        return selectedDate ?: Date()
    }

    /**
     * resetErrors first disables submit and loading. The flag is then kept as renewal, so true
     * later routes startCreateOrRenewCard to renewBradeLia.
     */
    override fun setLoading(isInitialCreation: Boolean) {
        resetErrors()
        renewal = isInitialCreation
        if (isInitialCreation) {
            view.showInfoDialog()
        } else {
            view.hideProgress()
        }
    }

    override fun setSearchEnabled(isSearchEnabled: Boolean) {
        // True drops the stored prefix and false drops the stored code; the other value is kept.
        if (isSearchEnabled) {
            clearDiscountPrefix()
        } else {
            clearDiscountCode()
        }
    }

    override fun showLoading() {
        view.showCardType(bradeLia.type)
    }

    override fun fillCardDetails(discountPrefix: String?, discountCode: String?) {
        // Both values are stored before navigating so that isBirthDateRequired and submitForm see
        // them.
        this.discountPrefix = discountPrefix
        this.discountCode = discountCode
        view.navigateToCardDetails(discountPrefix, discountCode, bradeLia.type)
    }

    /**
     * The three fields are loaded from the stored user before useUserProfile is updated. Passing
     * false clears them to null, so an earlier prefill does not leak into buildSelection.
     */
    override fun setCardNumberVisible(isCardNumberVisible: Boolean) {
        cardNumberWithPrefix = loadCardNumberWithPrefix(isCardNumberVisible)
        bradeLiaNumber = loadCardNumber(isCardNumberVisible)
        birthDate = loadBirthDate(isCardNumberVisible)
        resetErrors()
        useUserProfile = isCardNumberVisible
        view.setDateError(isCardNumberVisible, bradeLia.name)
        view.showProgress()
        view.setBirthDateText(birthDate)
        view.clearErrors()
        view.setCardNumber(cardNumberWithPrefix)
        showDiscountCodeIfMatching(bradeLiaNumber, bradeLia.type, getCurrentCardType())
    }

    override fun hideLoading() {
        // Replaces the prefilled numbers with whatever the view currently holds, so typed input
        // overrides the stored profile values.
        cardNumberWithPrefix = view.getCardNumberInput()
        bradeLiaNumber = view.getBradeLiaNumber()
    }

    override fun clearFields() {
        view.hideKeyboard()
    }

    override fun showDatePicker() {
        // The birth date and both numbers are read again here, so validation and the request use
        // the latest view input rather than earlier prefills.
        birthDate = view.getBirthDate()
        bradeLiaNumber = view.getBradeLiaNumber()
        cardNumberWithPrefix = view.getCardNumberInput()
        if (isInputValid()) {
            view.dismissDialog()
            // The request runs only after validation passes and the dialog is dismissed; a
            // repeated call while one is running launches a second request.
            coroutineScope.launch {
                startCreateOrRenewCard()
            }
        }
    }

    override fun submitForm() {
        view.navigateToCardSelection(bradeLia.type, discountPrefix, discountCode)
    }


    override fun start() {
        view.showCardInfo(bradeLia, selectedDate, cardNumberWithPrefix, bradeLiaNumber)
    }

    /**
     * A null date clears the selection without opening the picker dialog, and isInputValid then
     * fails silently.
     */
    override fun setBirthDate(date: Date?) {
        selectedDate = date
        if (selectedDate != null) {
            view.showDatePickerDialog()
        }
    }
}
