/*
 * Drives the edit screen for one human companion. The view reports each field edit to an on*
 * method, which writes it straight into the live traveler. submit then either adds a new companion
 * or saves an existing one. Saving compares the live traveler with a copy taken at construction,
 * and that comparison picks a profile update, a card deletion, or both. Most service calls are
 * launched in the main context with the call itself moved to the IO context. On success the result
 * is stored in TravelerFacade and shown through the view. checkValid is not called by submit and
 * reports each field error through the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human

import com.velbemex.core.model.Result
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.FidelityCardChecker
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionEditPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.utils.PhoneFormatter
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.masking.DateUtils
import app.ui.dimens.FormValidator
import app.common.CoroutineScopes
import account.companion.service.CompanionService

/**
 * The traveler must be a Companion: a null or other HumanTraveler makes the cast in editedTraveler
 * fail, and init reads it right away.
 */
class MyAccountCompanionPresenter(
    private val view: MyAccountCompanionView,
    traveler: HumanTraveler?,
    private val companionService: CompanionService,
    private val scope: CoroutineScope,
    private val coroutineContextProvider: CoroutineScopes
) : CompanionEditPresenter(
    view,
    traveler
), CompanionPresenter {

    /**
     * Casts the base class's traveler on every read, so every edit made through this property
     * changes that same object; there is no separate working copy.
     */
    private val editedTraveler: Companion
        private get() = traveler as Companion

    // Snapshot of the companion as it was when the screen was opened
    private val editedCompanion: Companion = Companion(editedTraveler)

    /**
     * The noon birthday and the empty-string email are applied only to the snapshot. The phone
     * formatting is applied to both the snapshot and the live traveler, so the two phone numbers
     * start out formatted alike.
     */
    init {
        editedCompanion.birthday = DateUtils.setToNoon(editedCompanion.birthday)
        editedCompanion.email = editedCompanion.email ?: ""
        editedCompanion.phoneNumber = PhoneFormatter.toInternationalIfFrench(
            editedCompanion.phoneNumber,
            AppPreferences2.getLocalization()
        )
        editedTraveler.phoneNumber = PhoneFormatter.toInternationalIfFrench(
            editedTraveler.phoneNumber,
            AppPreferences2.getLocalization()
        )
        view.showCompanion(editedTraveler)
        // isExisting comes from the base class; for an existing companion the form is cleared
        // right after the companion has been shown.
        if (isExisting) {
            view.clearForm()
        }
    }

    private fun deleteHumanCompanion() {
        // The delete call runs in ioScope. Its result is handled in mainScope, so the view calls
        // in onCompanionResult are made from the main context.
        scope.launch(coroutineContextProvider.mainScope) {
            val result = withContext(coroutineContextProvider.ioScope) {
                // The companion is removed on the service side by its publicCompanionID; the local
                // copy is only dropped in onCompanionResult after a Success.
                companionService.deleteCompanion(editedTraveler.publicCompanionID)
            }
            onCompanionResult(result)
        }
    }

    /**
     * Only a Success removes the companion from TravelerFacade and switches the view back. A
     * Failure just shows the error and leaves the local list as it is. Any other Result subtype
     * does nothing.
     */
    private fun onCompanionResult(result: Result<List<com.velbemex.core.model.common.Companion>>) {
        when (result) {
            is Result.Success -> {
                view.hideLoading()
                view.showTravelerForm(editedTraveler)
                TravelerFacade.deleteCompanion(editedTraveler)
            }

            is Result.Failure -> {
                view.showError(result.error)
            }

            else -> {}
        }
    }

    /**
     * True when the companion differs from the snapshot, or its card type changed to something
     * other than NO_CARD, or the fidelity program or its number changed. A switch to NO_CARD alone
     * is left to isBradeLiaRemoved.
     */
    private fun hasChanges(): Boolean {
        // Example: the live traveler keeps everything but switches a card to NO_CARD, and the
        // first comparison finds the two equal. The second clause then fails because the new type
        // is NO_CARD, so this returns false, and saveCompanion falls through to deleteBradeLia
        // alone.
        return editedCompanion != editedTraveler || (editedTraveler.getBradeLia()
            ?.type != BradeLiaType.NO_CARD.name && editedTraveler.getBradeLia()
            ?.type != editedCompanion.getBradeLia()?.type) || editedCompanion.profile
            .fidelityCard !== editedTraveler.profile
            .fidelityCard || editedCompanion.profile
            .fidelityProgramCardNumber != editedTraveler.profile
            .fidelityProgramCardNumber
    }

    /**
     * Nothing happens when profile is null. Both age-rank reads take the same stored
     * profile.ageRank.
     */
    private fun updateAgeRankView() {
        if (editedTraveler.profile != null) {
            val ageRank = editedTraveler.profile.ageRank
            val childOnKneesCard = isChildOnKneesCard(editedTraveler.profile.bradeLia)
            val ageRank1 = editedTraveler.profile.ageRank
            view.setAgeRank(ageRank, childOnKneesCard, isChildUnderFour(ageRank1))
        }
    }

    /**
     * The card section is shown in both branches; only the fidelity section is hidden, and only
     * for CHILD_UNDER_FOUR.
     */
    fun updateFidelityVisibility() {
        if (editedTraveler.profile.ageRank !== AgeRank.CHILD_UNDER_FOUR) {
            view.setBradeLiaSectionVisible(true)
            view.setFidelitySectionVisible(true)
        } else {
            view.setBradeLiaSectionVisible(true)
            view.setFidelitySectionVisible(false)
        }
    }

    fun onBirthdayChanged(date: Date?) {
        // The birthday is stored even when null, but the view is only refreshed for a non-null
        // date.
        editedTraveler.birthday = DateUtils.setToNoon(date)
        date?.let {
            // Clearing the time fields sets "today" to midnight, so the year count compares the
            // noon birthday against the date alone.
            val calCurrent = Calendar.getInstance()
            calCurrent[Calendar.HOUR_OF_DAY] = 0
            calCurrent[Calendar.MINUTE] = 0
            calCurrent[Calendar.SECOND] = 0
            calCurrent[Calendar.MILLISECOND] = 0
            val ageRank = Validators.getYearsBetween(editedTraveler.birthday, calCurrent.time)
            // The first rank is computed from the new birthday. isChildUnderFour still reads the
            // stored profile.ageRank, which this method does not change.
            view.setAgeRank(
                AgeRank.computeAgeRank(ageRank), isChildOnKneesCard(editedTraveler.profile.bradeLia),
                isChildUnderFour(editedTraveler.profile.ageRank)
            )
        }
    }

    /**
     * Nothing to do on start; init has already shown the companion.
     */
    override fun start() = Unit

    /**
     * isExisting picks the path. An existing companion goes through the change detection in
     * saveCompanion; a new one is sent to add unconditionally.
     */
    override fun submit() {
        if (isExisting) {
            saveCompanion()
        } else {
            addCompanion()
        }
    }

    /**
     * Runs at most one service path. When neither changes nor a card removal are found, nothing is
     * sent and no loading is shown. Example: profile edited and card cleared gives the combined
     * call; profile edited only gives updateCompanionProfile; card cleared only gives
     * deleteBradeLia.
     */
    protected fun saveCompanion() {
        if (hasChanges() && isBradeLiaRemoved()) {
            updateCompanionProfileAndDeleteBradeLia()
        } else if (hasChanges()) {
            updateCompanionProfile()
        } else if (isBradeLiaRemoved()) {
            deleteBradeLia()
        }
    }

    protected fun addCompanion() {
        view.showLoading()
        scope.launch(coroutineContextProvider.mainScope) {
            // A single-space publicCompanionID is set before conversion. The new companion is then
            // found in the response by name, not by this ID.
            editedTraveler.publicCompanionID = " "
            val companion = editedTraveler.toModel()
            // The phone number is normalized on the model that goes to the service.
            companion.phoneNumber = PhoneFormatter.normalizePhoneNumber(
                companion.phoneNumber,
                AppPreferences2.getLocalization()
            )
            val result = withContext(coroutineContextProvider.ioScope) {
                companionService.add(companion)
            }
            when (result) {
                is Result.Success -> {
                    view.hideLoading()

                    // The response is a list of companions, so the new entry is found by matching
                    // first name, last name and civility, and the first match is taken.
                    val company = result.data.firstOrNull { item ->
                        val traveler = item.toLegacyModel()
                        editedTraveler.firstName == traveler.firstName &&
                                editedTraveler.lastName == traveler.lastName &&
                                editedTraveler.civility == traveler.civility
                    }

                    if (company != null) {
                        // The returned model gets editedTraveler's local id before it is stored in
                        // TravelerFacade.
                        TravelerFacade.updateCompanion(
                            company.copy(id = editedTraveler.id)
                                .toLegacyModel()
                        )
                        view.showTravelerForm(company.toLegacyModel)
                    } else {
                        // A successful response with no matching entry is shown as the generic
                        // fallback error.
                        view.showError(ServiceErrorCodes.fallbackError)
                    }
                }
                is Result.Failure -> {
                    view.hideLoading()
                    view.showError(result.error)
                }

                else -> {}
            }
        }
    }

    protected fun updateCompanionProfile() {
        view.showLoading()
        scope.launch(coroutineContextProvider.mainScope) {
            val companion = editedTraveler.toModel()

            companion.phoneNumber = PhoneFormatter.normalizePhoneNumber(
                companion.phoneNumber,
                AppPreferences2.getLocalization()
            )

            val result = withContext(coroutineContextProvider.ioScope) {
                companionService.update(companion)
            }
            when (result) {
                is Result.Success -> {
                    // Unlike addCompanion, the updated entry is matched by publicCompanionID,
                    // which an existing companion already has.
                    val company = result.data.firstOrNull { p ->
                        p.publicCompanionID == editedTraveler.publicCompanionID
                    }

                    if (company != null) {
                        val updatedCompanion = company
                            .copy(id = editedTraveler.id)
                            .toLegacyModel()

                        TravelerFacade.updateCompanion(updatedCompanion)
                        view.showTravelerForm(updatedCompanion)
                    } else {
                        view.showError(ServiceErrorCodes.fallbackError)
                    }

                    // hideLoading runs after the view update on both the match and the no-match
                    // branch.
                    view.hideLoading()
                }
                is Result.Failure -> {
                    view.hideLoading()
                    view.showError(result.error)
                }
                else -> {}
            }
        }
    }

    // Updates the profile and deletes the commercial card, then merges both results
    private fun updateCompanionProfileAndDeleteBradeLia() {
        scope.launch(coroutineContextProvider.mainScope) {
            val companion = editedTraveler.toModel()
            companion.phoneNumber = PhoneFormatter.normalizePhoneNumber(
                companion.phoneNumber,
                AppPreferences2.getLocalization()
            )
            view.showLoading()
            // flowOf takes an already computed value, so update and then deleteBradeLia both
            // run here, one after the other, in the launching context. flowOn below only moves the
            // combine lambda.
            val updateFlow = flowOf(companionService.update(companion))
            // When the card has no internalId, the string "0" is sent in its place.
            val deleteFlow = flowOf(
                companionService.deleteBradeLia(
                    companion.publicCompanionID!!,
                    companion.profile.bradeLia.internalId ?: "0"
                )
            )
            // Each flowOf holds one value, so combine emits once. The lambda returns the updated
            // legacy companion only when both results are Success and the response holds the same
            // publicCompanionID; in every other case it returns null.
            combine(updateFlow, deleteFlow) { resultUpdateCompanion, resultDeleteBradeLia ->
                if (resultUpdateCompanion is Result.Success && resultDeleteBradeLia is Result.Success) {
                    val company = resultUpdateCompanion.data.firstOrNull { p ->
                        p.publicCompanionID == editedTraveler.publicCompanionID
                    }
                    if (company != null) {
                        val updatedCompanion = company.toLegacyModel()
                        // The card is set to an empty NO_CARD card locally; it is not taken from
                        // the update response.
                        updatedCompanion.profile.bradeLia = UserBradeLia().apply {
                            type = BradeLiaType.NO_CARD
                        }
                        // The local id is carried over so TravelerFacade receives the same id as
                        // editedTraveler.
                        updatedCompanion.id = editedTraveler.id
                        updatedCompanion
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
                .flowOn(coroutineContextProvider.defaultScope)
                .onCompletion { view.hideLoading() }
                .catch { view.showServiceError(ServiceErrorCodes.fallbackError) }
                .collect { updatedCompanion ->
                    if (updatedCompanion != null) {
                        TravelerFacade.updateCompanion(updatedCompanion)
                        // This path refreshes the screen with showCompanion, and it leaves
                        // editedTraveler and the snapshot as they were.
                        view.showCompanion(updatedCompanion)
                    } else {
                        // A failed update, a failed card deletion and a missing match all end here
                        // with the same fallback error.
                        view.showServiceError(ServiceErrorCodes.fallbackError)
                    }
                }
        }
    }

    protected fun deleteBradeLia() {
        scope.launch(coroutineContextProvider.mainScope) {
            val companion = editedTraveler.toModel()
            view.showLoading()
            val result = withContext(coroutineContextProvider.ioScope) {
                // As in the combined path, the card's internalId falls back to "0" when missing.
                companionService.deleteBradeLia(
                    companion.publicCompanionID!!,
                    companion.profile.bradeLia.internalId ?: "0"
                )
            }
            when (result) {
                is Result.Success -> {
                    // Only the live traveler gets the empty NO_CARD card; the snapshot keeps the
                    // old card, so isBradeLiaRemoved still returns true afterwards.
                    editedTraveler.profile.bradeLia =
                        UserBradeLia().apply {
                            type = BradeLiaType.NO_CARD
                        }
                    TravelerFacade.updateCompanion(editedTraveler)
                    view.hideLoading()
                    view.showTravelerName(editedTraveler)
                }
                is Result.Failure -> {
                    view.hideLoading()
                    // A failure here is shown through showValidationError, not showError as in the
                    // other paths.
                    view.showValidationError(result.error)
                }
                else -> {}
            }
        }
    }

    fun onNameChanged(firstName: String, lastName: String) {
        // Names are stored as typed; they are only checked in checkValid.
        editedTraveler.firstName = firstName
        editedTraveler.lastName = lastName
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        editedTraveler.phoneNumber = phoneNumber
        editedTraveler.getPhoneNumber()
    }

    fun onEmailChanged(email: String) {
        editedTraveler.email = email
    }

    fun showFidelityPrograms() {
        // Lists every FidelityProgram value, NO_PROGRAM included.
        view.openFidelityProgramPicker(FidelityProgram.values().asList())
    }

    fun showAgeRanks() {
        view.openAgeRankPicker(AgeRank.valuesForCompletion())
    }

    /**
     * Opens the card picker with the card types the view returns for the current age rank.
     */
    fun showAgeRank() {
        val cards =
            view.getBradeLiaTypes(editedTraveler.profile.ageRank)
        view.openBradeLiaPicker(cards)
    }

    fun onCardNumberChanged(cardNumber: String?) {
        // Only the number changes; the type on the same card object is kept.
        editedTraveler.profile.bradeLia.cardNumber = cardNumber
    }

    fun onFidelityCardNumberChanged(fidelityProgramCardNumber: String?) {
        editedTraveler.profile.fidelityProgramCardNumber = fidelityProgramCardNumber
        view.showFidelityCard(editedTraveler)
    }

    fun onAgeRankChanged(ageRankEnum: AgeRank) {
        // The rank is stored before getBradeLiaTypes is called, so the allowed card types match
        // the new rank. A card type not allowed for that rank is reset to NO_CARD.
        editedTraveler.profile.ageRank = ageRankEnum
        updateAgeRankView()
        val testCards =
            view.getBradeLiaTypes(editedTraveler.profile.ageRank)
        if (!testCards.contains(editedTraveler.profile.bradeLia.type)) {
            onBradeLiaTypeChanged(BradeLiaType.NO_CARD)
        }
        // Example: switching to CHILD_UNDER_FOUR hides the fidelity section and resets the program
        // to NO_PROGRAM, so checkValid then skips the fidelity checks.
        if (editedTraveler.profile.ageRank !== AgeRank.CHILD_UNDER_FOUR) {
            view.setFidelitySectionVisible(true)
        } else {
            view.setFidelitySectionVisible(false)
            onFidelityProgramChanged(FidelityProgram.NO_PROGRAM)
        }
    }

    fun onBradeLiaTypeChanged(cardType: BradeLiaType) {
        // Only the type changes; any card number already entered stays on the same object.
        editedTraveler.profile.bradeLia.type = cardType
        view.showBradeLia(editedTraveler)
    }

    fun onFidelityProgramChanged(fidelityProgram: FidelityProgram) {
        editedTraveler.profile.fidelityCard = fidelityProgram
        view.showFidelityCard(editedTraveler)
    }

    override fun delete() {
        deleteHumanCompanion()
    }

    override fun checkValid(isNotFormInvalid: Boolean): Boolean {
        // Runs every check instead of stopping at the first failure. The boolean passed to most
        // error calls is true only while no earlier check has failed; the last-name errors always
        // pass true.
        view.hideKeyboardAndClearError()
        var valid = true
        val nameCheck = Validators.checkLastName(editedTraveler.getLastName())
        val firstNamecheck = Validators.checkFirstName(editedTraveler.getFirstName())
        if (Validators.NameCheckResult.KO_LENGTH == nameCheck) {
            valid = false
            view.showLastNameError(
                R.string.common_lastname_incorrect_length,
                true
            )
        } else if (Validators.NameCheckResult.KO_PATTERN == nameCheck) {
            valid = false
            view.showLastNameError(R.string.first_and_last_name_incorrect_format, true)
        }
        if (Validators.NameCheckResult.KO_LENGTH == firstNamecheck) {
            view.showFirstNameError(
                R.string.common_firstname_incorrect_length,
                valid
            )
            valid = false
        } else if (Validators.NameCheckResult.KO_PATTERN == firstNamecheck) {
            view.showFirstNameError(R.string.first_and_last_name_incorrect_format, valid)
            valid = false
        }
        if (editedTraveler.birthday != null) {
            // A missing birthday passes here; only a date that is not before today is rejected.
            if (!Validators.isBeforeToday(editedTraveler.birthday)) {
                view.showBirthdayError(R.string.date_error)
                valid = false
            }
        }
        // A phone number the validator rejects still passes when it is null or blank.
        if (!FormValidator.isValidPhoneNumber(editedTraveler.phoneNumber)) {
            if (!editedTraveler.phoneNumber.isNullOrBlank()) {
                view.showPhoneError(
                    R.string.phonenumber_error,
                    valid
                )
                valid = false
            }
        }
        // The email is only checked when it is not blank, so an empty email passes.
        if (!editedTraveler.getEmail().isNullOrBlank()) {
            if (!FormValidator.isValidEmail(editedTraveler.getEmail())) {
                view.showEmailError(R.string.email_error, valid)
                valid = false
            }
        }
        val bradeLiaProfile =
            editedTraveler.profile.fidelityCard
        val fidelityCardNumber =
            editedTraveler.profile.fidelityProgramCardNumber
        // Runs only when a program is chosen. It first checks the number format for that program,
        // then whether another traveler already uses the same card number.
        if (FidelityProgram.NO_PROGRAM !== bradeLiaProfile) {
            if (!FidelityCardChecker.isValidFidelityCardNumber(
                    bradeLiaProfile,
                    fidelityCardNumber
                )
            ) {
                view.setFidelityLoading(valid)
                valid = false
            } else if (FidelityCardChecker.isFidelityCardUsedElsewhere(
                    editedTraveler,
                    bradeLiaProfile,
                    fidelityCardNumber
                )
            ) {
                view.setFidelityProgramEnabled(valid)
                valid = false
            }
        }

        val type = editedTraveler.profile.bradeLia.type
        // At most one card check runs, chosen by card type. Each helper reports its own error and
        // returns false on failure. The flag passed in is the valid value from before the check.
        if (BradeLiaType.HAPPY_CARD == type) {
            val isValid = isTgvmaxCardValid(valid)
            valid = valid && isValid
        } else if (BradeLiaHelper.isDigipassType(type)) {
            valid = valid and isDigipassCardNumberValid(valid)
        } else if (BradeLiaHelper.isMilitaryType(type)) {
            valid = valid and isMilitaryCardValid(valid)
        }
        return valid
    }

    private fun isBradeLiaRemoved(): Boolean {
        // Check if the commercial card is removed
        return (editedCompanion.profile.bradeLia
            .type != BradeLiaType.NO_CARD && editedTraveler
            .profile
            .bradeLia.type === BradeLiaType.NO_CARD)
    }

    private fun isChildOnKneesCard(bradeLia: UserBradeLia?): Boolean {
        // Check if the commercial card is a CHILD_ON_KNEES card
        return bradeLia != null && BradeLiaType.CHILD_ON_KNEES === bradeLia.type
    }

    private fun isChildUnderFour(ageRank: AgeRank): Boolean {
        // Check if the age rank represents a child under four years old
        return ageRank === AgeRank.CHILD_UNDER_FOUR
    }

    private fun isDigipassCardNumberValid(isNotFormInvalid: Boolean): Boolean {
        // Check if the commercial card number for Digipass type is valid
        val bradeLiaNumber = editedTraveler.profile.bradeLia.cardNumber

        // Validate the card number if it is not blank
        if (bradeLiaNumber != null && !bradeLiaNumber.isBlank() &&
            !BradeLiaHelper.isValidVin(bradeLiaNumber)
        ) {
            // Show an error if the card number is invalid
            view.showBradeLiaError(R.string.digipass_card_number_error, isNotFormInvalid)
            // Only a non-blank number that fails isValidVin gets here; null or blank numbers
            // return true below.
            return false
        }

        return true
    }

    private fun isMilitaryCardValid(isNotFormInvalid: Boolean): Boolean {
        // Check if the commercial card number is valid for military type
        val bradeLiaNumber = editedTraveler.profile.bradeLia.cardNumber

        // Validate the card number if it is not null and not blank
        if (bradeLiaNumber != null && !bradeLiaNumber.isBlank() &&
            !BradeLiaHelper.isTenDigitCode(bradeLiaNumber)
        ) {
            // Show an error if the card number is invalid
            view.showBradeLiaError(
                R.string.digipass_military_card_number_error,
                isNotFormInvalid
            )
            // Only a non-blank number that is not a ten-digit code gets here.
            return false
        }

        return true // Card number is valid or blank
    }

    private fun isTgvmaxCardValid(isNotFormInvalid: Boolean): Boolean {
        // Check if the TGV Max card is valid based on the birthday
        val birthdayLimit = editedTraveler.birthday != null
        // Check the validity of the commercial card number
        val bradeLiaValid =
            editedTraveler.profile.bradeLia.cardNumber.let { cardNumber ->
                cardNumber != null && cardNumber.isNotEmpty() && BradeLiaHelper.isElevenCharCardNumber(
                    cardNumber
                )
            }

        // Show an error if the birthday is not set
        if (!birthdayLimit) {
            view.showBirthdayFieldError(R.string.common_tgvmax_birthday_error, isNotFormInvalid)
        }

        // Show an error if the commercial card number is invalid
        if (!bradeLiaValid) {
            // The flag is also false when the birthday error has just been shown, so only the
            // first of the two errors receives the caller's flag.
            view.showBradeLiaError(R.string.common_tgvmax_number_error, isNotFormInvalid && birthdayLimit)
        }

        // Both conditions are required. Example: birthday set but number empty gives false, while
        // for the other card types an empty number passes.
        return birthdayLimit && bradeLiaValid
    }
}
