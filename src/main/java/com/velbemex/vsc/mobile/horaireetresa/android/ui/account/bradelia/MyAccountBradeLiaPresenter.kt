/*
 * Presents the user's BradeLia card for viewing, editing, saving and deleting, reading the current
 * card from userAccount and rendering it through view. Saving and deleting launch service calls on
 * the io scope, then switch to the main scope to write the returned main card into the profile
 * stored in sharedPrefs and tell the view. loadCard must run before validateCard, because it
 * records the type that validateCard compares against. validateBradeLia reads the edited card from
 * the view and checks the card number by type, then the validity date range.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia

import com.velbemex.core.model.Result
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import com.velbemex.repository.account.AccountService
import app.cardtype.hasValidityDates
import app.common.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountBradeLiaPresenter(
    private val view: MyAccountBradeLiaView2,
    private val coroutineScope: CoroutineScope,
    private val accountService: AccountService,
    private val sharedPrefs: AppPreferences2,
    private val userAccount: UserAccount,
    private val isReadOnly: Boolean,
    private val coroutineContextProvider: CoroutineScopes
) : MyAccountBradeLiaContract {

    /**
     * Set in loadCard and compared in validateCard.
     */
    private lateinit var initialBradeLiaType: BradeLiaType

    private var noCardShown = false

    init {
        // Registers this presenter as the view's startable; start itself does nothing.
        view.setStartable(this)
    }

    override fun start() = Unit

    // region ADD OR UPDATE
    private fun showBeginKoError(): Boolean {
        view.showValidityBeginError(Validators.DateRangeResult.BEGIN_KO)
        return false
    }

    private fun showEndBeforeBeginError(): Boolean {
        view.showValidityEndError(Validators.DateRangeResult.END_BEFORE_BEGIN)
        return false
    }

    private fun showEndKoError(): Boolean {
        view.showValidityEndError(Validators.DateRangeResult.END_KO)
        return false
    }

    /**
     * Used when the card's type has changed since loadCard. The server's cards are fetched and the
     * one of the new type is looked for. For example, if a card of type A with id 5 becomes type B
     * and the server holds a B card with id 9, that card is updated under id 9. With no B card on
     * the server, a new card is created.
     */
    private fun createOrUpdateCurrentBradeLiaType(userBradeLia: BradeLia) {
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result = accountService.getAccountForCommercialCards()
            when (result) {
                is Result.Success -> {
                    val currentBradeLia =
                        result.data.firstOrNull { bradeLia -> bradeLia.type == userBradeLia.type }
                    if (currentBradeLia == null) {
                        // The id is cleared so the create call does not carry the old card's id.
                        manageAddOrUpdateResult(accountService.bradeLiaService.createBradeLia(userBradeLia.copy(internalId = null)))
                    } else {
                        manageAddOrUpdateResult(
                            accountService.bradeLiaService.updateBradeLia(
                                userBradeLia.copy(
                                    internalId = currentBradeLia.internalId
                                )
                            )
                        )
                    }
                }
                is Result.Failure -> {
                    // View calls are made on the main scope because this coroutine runs on the io
                    // scope.
                    withContext(coroutineContextProvider.mainScope) {
                        view.showError(result.error)
                    }
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * On success the stored profile's card is replaced by the card flagged isMain in the returned
     * list, and first throws NoSuchElementException if none is flagged. With no stored user, only
     * the view is notified.
     */
    private suspend fun manageAddOrUpdateResult(result: Result<List<BradeLia>>) {
        withContext(coroutineContextProvider.mainScope) {
            when (result) {
                is Result.Success -> {
                    val userDetails = sharedPrefs.getUser()
                    if (userDetails != null) {
                        userDetails.profile.bradeLia =
                            result.data.first { it.isMain }.toLegacyModel()
                        sharedPrefs.storeProfile(userDetails.profile)
                    }
                    view.onSaveSuccess()
                }
                is Result.Failure -> {
                    view.showError(result.error)
                }
                is Result.Loading -> Unit
            }
        }
    }

    override fun validateCard(bradeLia: BradeLia) {
        view.showPushingProgress()
        // A card with no internal id is created, and one whose type matches the type recorded by
        // loadCard is updated under its own id. A changed type is matched against the
        // server's cards instead. loadCard must run first, or reading the lateinit
        // initialBradeLiaType throws UninitializedPropertyAccessException.
        if (bradeLia.internalId == null || bradeLia.type == initialBradeLiaType) {
            // The service call runs on the io scope, and manageAddOrUpdateResult switches back to
            // the main scope for the view.
            coroutineScope.launch(coroutineContextProvider.ioScope) {
                val result = if (bradeLia.internalId == null) {
                    accountService.bradeLiaService.createBradeLia(bradeLia)
                } else {
                    accountService.bradeLiaService.updateBradeLia(bradeLia)
                }
                manageAddOrUpdateResult(result)
            }
        } else {
            createOrUpdateCurrentBradeLiaType(bradeLia)
        }
    }

    /**
     * Mutates userAccount.profile in place rather than building a new one. Type and number come
     * from the view, and dates are copied only for types that carry validity dates; otherwise they
     * are cleared.
     */
    override fun getProfile(): Profile {
        val profile = userAccount.profile
        profile.apply {
            bradeLia.type = view.bradeLiaType
            bradeLia.cardNumber = view.bradeLiaNumber

            if (bradeLia.type.hasValidityDates()) {
                bradeLia.validityBegins = view.validityBegin
                bradeLia.validityEnds = view.validityEnd
            } else {
                bradeLia.validityBegins = null
                bradeLia.validityEnds = null
            }
        }
        return profile
    }

    override fun onSubmitCard() {
        // The card name is tracked only for a real card, not for NO_CARD.
        if (userAccount.bradeLia.type != BradeLiaType.NO_CARD) {
            MyAccountBradeLiaMetricsObserver.trackCardName(userAccount.bradeLia.type.toString())
        }
        view.openCardDetail(userAccount.bradeLia)
    }

    override fun isCardValid() = validateBradeLia()

    // endregion
    fun hasCardAlert(): Boolean {
        return isCardInvalid() || shouldDisplayAlerting()
    }

    override fun onRefresh() {
        view.openCardTypeSelection(userAccount.ageRank, userAccount.bradeLia.type)
    }

    // region DELETE
    override fun onModifyCard() {
        view.showPushingProgress()
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            // Deletes the card by the internal id held in userAccount, not the one in the view.
            val result =
                accountService.bradeLiaService.deleteBradeLia(userAccount.bradeLia.internalId)
            manageDeleteResult(result)
        }
    }

    /**
     * Follows the same steps as manageAddOrUpdateResult, but reports through onValidationSucceeded
     * and showRequestError.
     */
    private suspend fun manageDeleteResult(result: Result<List<BradeLia>>) {
        withContext(coroutineContextProvider.mainScope) {
            when (result) {
                is Result.Success -> {
                    val userDetails = sharedPrefs.getUser()
                    if (userDetails != null) {
                        userDetails.profile.bradeLia =
                            result.data.first { it.isMain }.toLegacyModel()
                        sharedPrefs.storeProfile(userDetails.profile)
                    }
                    view.onValidationSucceeded()
                }
                is Result.Failure -> {
                    view.showRequestError(result.error)
                }
                is Result.Loading -> Unit
            }
        }
    }
    // endregion

    fun validateBradeLia(): Boolean {
        // Clears any earlier number error so that only the result of this run is shown.
        view.showCardNumberError(false)
        val bradeLia = view.bradeLia
        if (bradeLia.type == BradeLiaType.NO_CARD) {
            return false
        }

        when {
            // HAPPY_CARD returns here on its number check alone, so its dates are never checked.
            BradeLiaType.HAPPY_CARD == bradeLia.type ->
                return isHappyCardNumberValid()

            BradeLiaHelper.isDigipassType(bradeLia.type) ->
                if (!isCardNumberValid() && bradeLia.cardNumber?.isNotEmpty() == true) {
                    view.showCardNumberError(true)
                    return false
                }

            BradeLiaHelper.isMilitaryType(bradeLia.type) -> {
                // A non-empty number is rejected when isTenDigitCode returns false; an empty one
                // passes to the date checks.
                if (!isCardNumberInvalid() && bradeLia.cardNumber?.isNotEmpty() == true) {
                    view.showCardNumberError(true)
                    return false
                }
            }
        }

        // For types without validity dates, the dates are cleared on the view's card object and
        // the card is accepted.
        if (!bradeLia.type.hasValidityDates()) {
            bradeLia.validityBegins = null
            bradeLia.validityEnds = null
            return true
        }

        // DATE_MANDATORY and any result not listed count as valid; the three range errors each
        // show their message and return false.
        return when (Validators.checkDateRange(
            bradeLia.validityBegins,
            bradeLia.validityEnds
        )) {
            Validators.DateRangeResult.DATE_MANDATORY -> true
            Validators.DateRangeResult.BEGIN_KO -> showBeginKoError()
            Validators.DateRangeResult.END_KO -> showEndKoError()
            Validators.DateRangeResult.END_BEFORE_BEGIN -> showEndBeforeBeginError()
            else -> true
        }
    }

    override fun loadCard() {
        val bradeLia = userAccount.bradeLia
        // Recorded for validateCard, which decides between a direct update and a lookup by type on
        // the server.
        initialBradeLiaType = bradeLia.type
        val ageRank = userAccount.ageRank
        // The push card shows only when the helper allows it and an alert applies.
        val hasPushCard = BradeLiaHelper.hasPushCard(bradeLia) && hasCardAlert()
        view.displayCard(ageRank, bradeLia)
        view.showCard(bradeLia, hasPushCard)
        val isInvalid = isCardInvalid()
        val displayAlerting = shouldDisplayAlerting()
        view.showExpirationAlert(isInvalid, displayAlerting)
        if (isReadOnly) view.hideModifyButton()
        // noCardShown keeps this prompt to at most once per presenter, even if loadCard
        // runs again.
        if (!isReadOnly && !noCardShown && BradeLiaType.NO_CARD == bradeLia.type) {
            view.openCardTypeSelection(userAccount.ageRank, userAccount.bradeLia.type)
            noCardShown = true
        }
        // When there is no stored user, or the stored card has no internal id, the submit label is
        // set with false.
        val internalId = sharedPrefs.getUser()?.profile?.bradeLia?.internalId
        if (internalId == null) {
            view.setSubmitLabel(false)
        }
    }

    // Only used for the HAPPY_CARD type
    fun isHappyCardNumberValid(): Boolean {
        // A null number counts as invalid, and the error flag always tracks the result.
        val number = view.bradeLiaNumber
        val isValid = if (number != null) {
            BradeLiaHelper.isElevenCharCardNumber(number)
        } else {
            false
        }
        view.showCardNumberError(!isValid)
        return isValid
    }

    private fun isCardInvalid(): Boolean {
        return BradeLiaHelper.isCardExpired(userAccount.bradeLia) ||
            BradeLiaHelper.isCardInAvailableList(userAccount.bradeLia)
    }

    private fun shouldDisplayAlerting(): Boolean {
        // With no stored alerting preference, no warning is shown.
        return sharedPrefs.getBradeLiaAlerting()?.shouldDisplayWarning() ?: false
    }

    private fun isCardNumberValid(): Boolean {
        return BradeLiaHelper.isValidVin(view.bradeLiaNumber)
    }

    private fun isCardNumberInvalid(): Boolean {
        return BradeLiaHelper.isTenDigitCode(view.bradeLiaNumber)
    }
}
