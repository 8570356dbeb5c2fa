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
import app.shared.common.core.cardtype.hasValidityDates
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
     * Set in loadBradeLia and compared in addOrUpdateBradeLia.
     */
    private lateinit var initialBradeLiaType: BradeLiaType

    private var noCardShown = false

    init {
        view.setPresenter(this)
    }

    // region ADD OR UPDATE
    private fun showBeginKoError(): Boolean {
        view.showBeginError(beginError = Validators.DateRangeResult.BEGIN_KO)
        return false
    }

    private fun showEndBeforeBeginError(): Boolean {
        view.showEndError(endError = Validators.DateRangeResult.END_BEFORE_BEGIN)
        return false
    }

    private fun showEndKoError(): Boolean {
        view.showEndError(Validators.DateRangeResult.END_KO)
        return false
    }

    private fun createOrUpdateCurrentBradeLiaType(userBradeLia: BradeLia) {
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result = accountService.getAccountForCommercialCards()
            when (result) {
                is Result.Success -> {
                    val currentBradeLia =
                        result.data.firstOrNull { bradeLia -> bradeLia.type == userBradeLia.type }
                    // No server card has the new type, so the internal id is cleared and the card
                    // is created. Otherwise the card takes the internal id of the server card of
                    // that type.
                    if (currentBradeLia == null) {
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
                    view.showError(result.error)
                }
                is Result.Loading -> Unit
            }
        }
    }

    private suspend fun manageAddOrUpdateResult(result: Result<List<BradeLia>>) {
        // Results are handled on mainScope because they update the view and the stored profile.
        withContext(coroutineContextProvider.mainScope) {
            when (result) {
                is Result.Success -> {
                    val userDetails = sharedPrefs.user
                    // With no user stored in preferences the profile is not saved, but the view is
                    // still told the card was saved.
                    if (userDetails != null) {
                        userDetails.profile.bradeLia =
                            result.data.first { it.isMain }.toLegacyModel()
                        sharedPrefs.saveProfile(profile = userDetails.profile)
                    }
                    view.onCardSaved()
                }
                is Result.Failure -> {
                    view.showError(result.error)
                }
                is Result.Loading -> Unit
            }
        }
    }

    override fun addOrUpdateBradeLia(bradeLia: BradeLia) {
        view.showProgress()
        // A card with no internal id is created, and one whose type matches the type recorded by
        // loadBradeLia is updated under its own id. A changed type is matched against the
        // server's cards instead. loadBradeLia must run first, or reading the lateinit
        // initialBradeLiaType throws UninitializedPropertyAccessException.
        if (bradeLia.internalId == null || bradeLia.type == initialBradeLiaType) {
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

    override fun getUpdatedProfile(): Profile {
        val profile = userAccount.profile
        profile.apply {
            bradeLia.type = view.bradeLiaType
            bradeLia.cardNumber = view.bradeLiaNumber

            // Validity dates are copied from the view only for types that carry them and are
            // cleared otherwise.
            if (bradeLia.type.hasValidityDates()) {
                bradeLia.validityBegins = view.validityBegins
                bradeLia.validityEnds = view.validityEnds
            } else {
                bradeLia.validityBegins = null
                bradeLia.validityEnds = null
            }
        }
        return profile
    }

    override fun trackBradeLiaView() {
        if (userAccount.bradeLia.type != BradeLiaType.NO_CARD) {
            MyAccountBradeLiaMetricsObserver.trackCard(userAccount.bradeLia.type.toString())
        }
        view.showBradeLia(userAccount.bradeLia)
    }

    override fun isFormValid() = validateBradeLia()

    // endregion
    fun hasCardAlert(): Boolean {
        return isCardInvalid() || shouldDisplayAlerting()
    }

    override fun showAgeRankAndType() {
        view.showAgeRankAndType(userAccount.ageRank, userAccount.bradeLia.type)
    }

    // region DELETE
    override fun deleteBradeLia() {
        view.showProgress()
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result =
                accountService.bradeLiaService.deleteBradeLia(userAccount.bradeLia.internalId)
            manageDeleteResult(result)
        }
    }

    private suspend fun manageDeleteResult(result: Result<List<BradeLia>>) {
        withContext(coroutineContextProvider.mainScope) {
            when (result) {
                is Result.Success -> {
                    val userDetails = sharedPrefs.user
                    if (userDetails != null) {
                        userDetails.profile.bradeLia =
                            result.data.first { it.isMain }.toLegacyModel()
                        sharedPrefs.saveProfile(profile = userDetails.profile)
                    }
                    view.onCardDeleted()
                }
                is Result.Failure -> {
                    view.showDeleteError(result.error)
                }
                is Result.Loading -> Unit
            }
        }
    }
    // endregion

    fun validateBradeLia(): Boolean {
        // Clears any earlier number error before the checks run again.
        view.showCardNumberError(false)
        val bradeLia = view.bradeLia
        // NO_CARD is never a valid form.
        if (bradeLia.type == BradeLiaType.NO_CARD) {
            return false
        }

        when {
            // This returns at once, so a HAPPY_CARD never reaches the validity date checks.
            BradeLiaType.HAPPY_CARD == bradeLia.type ->
                return isHappyCardNumberValid()

            BradeLiaHelper.isDigipassType(bradeLia.type) ->
                if (!isCardNumberValid() && bradeLia.cardNumber?.isNotEmpty() == true) {
                    view.showCardNumberError(true)
                    return false
                }

            BradeLiaHelper.isMilitaryType(bradeLia.type) -> {
                // A non-empty number that is not a ten-digit code is rejected for these types.
                if (!isCardNumberInvalid() && bradeLia.cardNumber?.isNotEmpty() == true) {
                    view.showCardNumberError(true)
                    return false
                }
            }
        }

        // Types without validity dates drop both dates and are valid, so dates from an earlier
        // type are not kept.
        if (!bradeLia.type.hasValidityDates()) {
            bradeLia.validityBegins = null
            bradeLia.validityEnds = null
            return true
        }

        return when (Validators.checkDateRange(
            bradeLia.validityBegins,
            bradeLia.validityEnds
        )) {
            // DATE_MANDATORY, and any result not listed, count as valid here.
            Validators.DateRangeResult.DATE_MANDATORY -> true
            Validators.DateRangeResult.BEGIN_KO -> showBeginKoError()
            Validators.DateRangeResult.END_KO -> showEndKoError()
            Validators.DateRangeResult.END_BEFORE_BEGIN -> showEndBeforeBeginError()
            else -> true
        }
    }

    override fun loadBradeLia() {
        val bradeLia = userAccount.bradeLia
        initialBradeLiaType = bradeLia.type
        val ageRank = userAccount.ageRank
        // The push card is flagged only when the card is also invalid or an alert is due.
        val hasPushCard = BradeLiaHelper.hasPushCard(bradeLia) && hasCardAlert()
        view.showBradeLiaData(ageRank, bradeLia)
        view.showBradeLiaInfo(bradeLia, hasPushCard)
        val isInvalid = isCardInvalid()
        val displayAlerting = shouldDisplayAlerting()
        view.showCardAlerts(isInvalid, displayAlerting)
        view.setReadOnly(isReadOnly)
        // noCardShown keeps this prompt to at most once per presenter, even if loadBradeLia
        // runs again.
        if (!isReadOnly && !noCardShown && BradeLiaType.NO_CARD == bradeLia.type) {
            view.showAgeRankAndType(userAccount.ageRank, userAccount.bradeLia.type)
            noCardShown = true
        }
        // The internal id is read from the stored profile, not from userAccount.
        val internalId = sharedPrefs.user?.profile?.bradeLia?.internalId
        if (internalId == null) {
            view.onMissingInternalId()
        }
    }

    // Only used for the HAPPY_CARD type
    fun isHappyCardNumberValid(): Boolean {
        val number = view.bradeLiaNumber
        val isValid = if (number != null) {
            BradeLiaHelper.isCardNumberLengthValid(number)
        } else {
            false
        }
        // Shows the error when the number is invalid and clears it when it is valid.
        view.showCardNumberError(!isValid)
        return isValid
    }

    private fun isCardInvalid(): Boolean {
        return BradeLiaHelper.isCardExpired(userAccount.bradeLia) ||
            BradeLiaHelper.isCardInAvailableList(userAccount.bradeLia)
    }

    private fun shouldDisplayAlerting(): Boolean {
        // With no stored alert, no warning is shown.
        return sharedPrefs.bradeLiaAlert?.shouldDisplayWarning() ?: false
    }

    private fun isCardNumberValid(): Boolean {
        return BradeLiaHelper.isValidVin(view.bradeLiaNumber)
    }

    private fun isCardNumberInvalid(): Boolean {
        return BradeLiaHelper.isTenDigitCode(view.bradeLiaNumber)
    }
}
