/*
 * Drives the form that creates, updates or removes the user's loyalty card. On start it loads the
 * program, card number, password and checkbox state into the view. On save it validates the input,
 * calls the account's fidelity service on the IO context and hands each result back to the view on
 * the main context. Control runs from onSaveClicked through isCardNumberValid and sometimes
 * validatePassword to startUpdateFidelityProgram, which either deletes the card or updates it. An
 * update with the cb2d box ticked then fetches QR-code data and persists it before opening the
 * card selector. State is shared through private fields filled by restoreState and through the
 * Profile taken from userAccount, and saveFormState must come before start for saved values to be
 * used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import android.os.Bundle
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags
import android.view.View
import com.velbemex.repository.account.AccountService
import app.common.CoroutineScopes
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.FidelityCard
import com.velbemex.core.model.common.LoyaltyCardInformation
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.FidelityCardChecker
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The presenter registers itself with the view at construction. The JvmOverloads constructor lets
 * Java callers omit the last argument, which then defaults to a new CoroutineScopes that supplies
 * the main and IO contexts.
 */
class MyAccountFidelityCardCreatePresenter @JvmOverloads constructor(
    private val view: FidelityCardEditView,
    private val user: User,
    private val userAccount: UserAccount,
    private val accountService: AccountService,
    private val sharedPrefs: AppPreferences2,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : FidelityCardEditPresenter {

    /**
     * Starts as NO_PROGRAM until restoreState or onProgramSelected sets it.
     */
    private var fidelityProgram = FidelityProgram.NO_PROGRAM
    private var fidelityCardNumber: String? = null
    private var elixirPassword = ""
    private var cb2dChecked: Boolean = false
    /**
     * Set to true only when restoreState runs without a bundle, and cleared when a program is
     * picked by hand.
     */
    private var autoStartCardSelector: Boolean = false

    /**
     * Bundle handed over by saveFormState and consumed by the next start; when it is null, start
     * falls back to values from the user and account.
     */
    private var savedState: Bundle? = null

    override fun getSelectedProgram(): FidelityProgram = fidelityProgram

    override fun isAutoStartCardSelector(): Boolean = autoStartCardSelector

    init {
        view.setStartable(this)
    }

    /**
     * True only for Elixir programs, and only while the fidelitycardDownload feature flag is on.
     */
    override fun isCb2dEnabled(): Boolean =
        fidelityProgram.isElixirFidelityCard() && FeatureFlags.getInstance().fidelitycardDownload

    fun setAutoStartCardSelector(autoStartCardSelector: Boolean) {
        this.autoStartCardSelector = autoStartCardSelector
    }

    fun setFidelityProgram(fidelityProgram: FidelityProgram) {
        this.fidelityProgram = fidelityProgram
    }

    override fun onProgramSelected(fidelityProgram: FidelityProgram) {
        // Clears the auto-start flag so that isAutoStartCardSelector reports false once a program
        // has been chosen in the form.
        setAutoStartCardSelector(false)
        setFidelityProgram(fidelityProgram)
        view.showProgram(fidelityProgram)
    }

    override fun onScanRequested() {
        view.saveAndReturn()
    }

    override fun onDeleteRequested() {
        view.onSaveAndSelect()
    }

    /**
     * The program selector, asked for from the form's program row and, once, on opening the creation (auto-start).
     */
    override fun onCreateRequested() {
        view.saveAndSelectProgram()
    }

    override fun saveFormState(bundle: Bundle?) {
        this.savedState = bundle
    }

    /**
     * With a bundle, each missing key has its own fallback: the card number falls back to the
     * account's fidNumber, the password to empty and the checkbox to the view's current state,
     * while the program stays unchanged. Without a bundle, everything comes from the user's
     * profile and the account, and auto-start is switched on.
     */
    override fun restoreState(savedData: Bundle?) {
        if (savedData != null) {
            if (savedData.containsKey("fidelity-card")) {
                // The cast requires the stored value to be a FidelityProgram; any other
                // serializable type throws ClassCastException.
                setFidelityProgram(savedData.getSerializable("fidelity-card") as FidelityProgram)
            }
            fidelityCardNumber = savedData.getString("fidelity-card-number", userAccount.fidNumber)
            elixirPassword = savedData.getString("fidelity-elixir-password", "")
            cb2dChecked = savedData.getBoolean("fidelity-cb2d-check", view.isCb2dChecked)
            autoStartCardSelector =
                savedData.getBoolean("fidelity-auto-start-card-selector", view.isCb2dChecked)
        } else {
            setFidelityProgram(user.profile.fidelityCard)
            fidelityCardNumber = userAccount.fidNumber
            elixirPassword = ""
            cb2dChecked = userAccount.isFidelityCb2dAvailable
            autoStartCardSelector = true
        }
    }

    /**
     * Reads the password from the view, not from the field. A KO result shows the format error and
     * a REINIT result shows the provisory-password error, and both return false. Any other result
     * clears the shown error with 0 and returns true.
     */
    fun validatePassword(): Boolean {
        fun showPasswordFormatError(): Boolean {
            view.showPasswordError(R.string.my_account_fidelity_card_password_error_format)
            return false
        }

        fun showPasswordProvisoryError(): Boolean {
            view.showPasswordError(R.string.my_account_fidelity_card_password_provisory)
            return false
        }

        val elixirPassword = view.elixirPassword

        when (Validators.checkPassword(elixirPassword)) {
            Validators.PinCheckResult.KO -> {
                return showPasswordFormatError()
            }

            Validators.PinCheckResult.REINIT -> {
                return showPasswordProvisoryError()
            }

            else -> Unit
        }

        // Evacue l'ancienne erreur
        view.showPasswordError(0)
        return true
    }

    /**
     * Two checks run in order and stop at the first failure. The first is the number's format for
     * the selected program. The second checks whether any companion already holds the same card,
     * compared as the program prefix followed by the typed number.
     */
    fun isCardNumberValid(): Boolean {

        fun showCardNumberError() {
            view.showCardNumberError(R.string.fidelitycard_cardnumber_error)
        }

        fun showCardNumberAlreadyUsedError() {
            view.showCardNumberError(R.string.fidelitycard_cardnumber_error_already_used)
        }

        val program = getSelectedProgram()
        val number = view.fidelityCardNumber
        if (!FidelityCardChecker.isValidFidelityCardNumber(program, number)) {
            showCardNumberError()
            return false
        }

        if (FidelityCardChecker.isFidelityCardUsedByAnyCompanion(
                user,
                program,
                program.prefix + number
            )
        ) {
            showCardNumberAlreadyUsedError()
            return false
        }

        return true
    }

    /**
     * Hides the keyboard first. A valid number with the box ticked and a program selected goes
     * through password validation. Any other valid case starts the update directly, with no
     * password check.
     */
    override fun onSaveClicked(view: View) {
        this.view.hideKeyboard(view)
        if (isCardNumberValid()) {
            if (hasFidelityProgram()) {
                submitFidelityCard()
            } else {
                startUpdateFidelityProgram()
            }
        }
    }

    /**
     * Clearing savedState means a later start without a fresh saveFormState loads the defaults
     * from the profile instead.
     */
    override fun start() {
        restoreState(savedState)
        savedState = null
        view.setCb2dChecked(cb2dChecked)
        view.showFidelityCardData(fidelityCardNumber, elixirPassword)
        view.bindClickListeners()
    }

    /**
     * Requires both the ticked cb2d box and a program other than NO_PROGRAM; only this case is
     * routed through submitFidelityCard.
     */
    fun hasFidelityProgram(): Boolean {
        return view.isCb2dChecked && FidelityProgram.NO_PROGRAM != getSelectedProgram()
    }

    private fun submitFidelityCard() {
        // Creation is tracked before the password check, so an attempt whose password is rejected
        // is still counted.
        MyAccountFidelityCardCreateMetricsObserver.trackCardCreation()
        if (validatePassword()) {
            startUpdateFidelityProgram()
        }
    }

    /**
     * On success with the box ticked, the profile is not stored here; retrieveFidelityCard stores
     * it after the QR-code fetch. With the box unticked, the profile is stored, auto refresh is
     * switched on for non-Elixir cards and the view goes back. A failure hides progress and shows
     * the error tagged "MAM", and Loading is ignored.
     */
    private fun handleFidelityCardRetrieved(
        result: Result<FidelityCard>,
        profile: Profile
    ) = when (result) {
        is Result.Success -> {
            if (view.isCb2dChecked) {
                retrieveFidelityCard(profile)
            } else {
                sharedPrefs.storeProfile(profile)
                val fidelityCard = profile.fidelityCard
                if (!fidelityCard.isElixirFidelityCard()) {
                    AppPreferences2.setAutoRefresh(true)
                }
                view.goBack()
                view.hideProgress()
            }
        }
        is Result.Failure -> {
            view.hideProgress()
            view.showError(result.error, "MAM")
        }
        is Result.Loading -> Unit
    }

    /**
     * Only the result of the delete call arrives here. On success the cleared profile is passed to
     * the view.
     */
    private fun handleCardClearedResult(
        result: Result<Unit>,
        profile: Profile
    ) = when (result) {
        is Result.Success -> {
            view.hideProgress()
            view.onProfileDeleted(profile)
        }
        is Result.Failure -> {
            view.hideProgress()
            view.showError(result.error, "MAM")
        }
        is Result.Loading -> Unit

    }

    /**
     * Builds the profile from the form on the main context, and does nothing if the account has no
     * profile. NO_PROGRAM leads to a delete call in a second coroutine. Any other program is sent
     * as its loyalty program name together with the prefixed card number, with the service call on
     * the IO context and the result handled back on main.
     */
    fun startUpdateFidelityProgram() {
        fun deleteFidelityCard(profile: Profile) {
            coroutineScope.launch(coroutineContextProvider.mainScope) {
                val result = withContext(coroutineContextProvider.ioScope) {
                    accountService.fidelityService.deleteFidelity()
                }
                handleCardClearedResult(result, profile)
            }
        }

        suspend fun retrieveFidelityCard(
            programName: String,
            fullFidelityCardNumber: String
        ): Result<FidelityCard> {
            return accountService.fidelityService.updateFidelity(
                programName,
                fullFidelityCardNumber
            )
        }

        coroutineScope.launch(coroutineContextProvider.mainScope) {
            val profile = buildProfileFromView()
            if (profile != null) {
                view.showProgress()
                val card = profile.fidelityCard
                // Compares by reference with NO_PROGRAM; any other program produces a non-null
                // prefixed number, so the else branch below is taken.
                val fullFidelityCardNumber =
                    if (card === FidelityProgram.NO_PROGRAM) null else card.prefix + profile.fidelityProgramCardNumber
                if (fullFidelityCardNumber == null) {
                    // Clears every loyalty field, including the QR code and its timestamp, so the
                    // profile given to onProfileDeleted keeps no card data.
                    profile.apply {
                        fidelityCard = FidelityProgram.NO_PROGRAM
                        fidelityProgramCardNumber = null
                        fidelityProgramPassword = null
                        fidelityProgramQRCode = null
                        fidelityProgramQRCodeLastUpdate = null
                    }
                    deleteFidelityCard(profile)
                } else {
                    // Converts the app enum to the core model and sends the matching
                    // LoyaltyProgram's name, not the enum's own name.
                    val programName =
                        LoyaltyProgram.getLoyaltyProgram(profile.fidelityCard.toModel()).name
                    val result = withContext(coroutineContextProvider.ioScope) {
                        retrieveFidelityCard(programName, fullFidelityCardNumber)
                    }
                    handleFidelityCardRetrieved(result, profile)
                }
            }
        }

    }

    /**
     * Asks the service for QR-code data using the user's email, the prefixed card number, the
     * password, and the QR code and last-update time already held in the profile.
     */
    private fun retrieveFidelityCard(profile: Profile) {

        suspend fun retrieveCard(): Result<LoyaltyCardInformation> {
            val fullFidelityCardNumber =
                profile.fidelityCard.prefix + profile.fidelityProgramCardNumber
            return accountService.fidelityService.getFidelityQrCode(
                user.email,
                fullFidelityCardNumber,
                profile.fidelityProgramQRCodeLastUpdate, // time of last retrieval
                profile.fidelityProgramPassword,
                profile.fidelityProgramQRCode // QRCode
            )
        }

        coroutineScope.launch(coroutineContextProvider.mainScope) {
            view.showProgress()

            val result =
                withContext(coroutineContextProvider.ioScope) { retrieveCard() }
            handleLoyaltyCardResult(result, profile)
        }
    }

    /**
     * On success, persists the password, QR code, image and dematerialization eligibility in the
     * account, stamped with the current time. Only after that does it store the profile and open
     * the card selector.
     */
    private fun handleLoyaltyCardResult(
        result: Result<LoyaltyCardInformation>,
        profile: Profile
    ) = when (result) {
        is Result.Success -> {
            val data = result.data
            userAccount.persistFidelityQRCode(
                data.password,
                data.qrCode,
                data.qrImage,
                data.dematerializationEligible,
                Date()
            )

            sharedPrefs.storeProfile(profile)

            view.navigateToCardSelector()
            view.hideProgress()
        }
        is Result.Failure -> {
            view.hideProgress()
            view.showError(result.error, "MAM")
        }

        is Result.Loading -> Unit
    }

    /**
     * Writes the form values into the object returned by userAccount.profile and returns that same
     * object; returns null when there is no profile.
     */
    private fun buildProfileFromView(): Profile? {
        val program = getSelectedProgram()
        val profile = userAccount.profile
        profile?.apply {
            fidelityCard = program

            // The password set to null here is overwritten by the cb2d branch below. With the box
            // ticked, the view's password is kept even under NO_PROGRAM.
            if (FidelityProgram.NO_PROGRAM === program) {
                this.fidelityProgramCardNumber = null
                this.fidelityProgramPassword = null
            } else {
                // Trims surrounding whitespace from the typed number before storing it.
                this.fidelityProgramCardNumber = view.fidelityCardNumber.trim()
            }

            if (view.isCb2dChecked) {
                this.fidelityProgramPassword = view.elixirPassword
            } else {
                this.fidelityProgramPassword = null
            }
        }
        return profile
    }

}
