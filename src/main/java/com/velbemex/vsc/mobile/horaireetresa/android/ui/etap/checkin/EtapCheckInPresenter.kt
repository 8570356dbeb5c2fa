/*
 * Drives a check-in screen that loads a stored aftersale folder, lets the user fill in adult
 * contact details and add or remove toddlers, then sends either a passenger update or a check-in.
 * start() must run first: it fills the lateinit storedFolder and the adults and toddlers lists,
 * which every later action reads and changes. The view's form callbacks come back through the
 * bind, remove and submit methods, and each one recounts valid adults and toddlers to turn the
 * submit button on or off. On submit, the edited lists are compared with the stored folder into a
 * folder of changed passengers only, and the result is sent to ConsultationService and then stored
 * locally through the use case before the view navigates on.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleToddler
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.aftersale.order.EtapAction
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.toMutableEtapPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.aftersale.consultation.ConsultationService
import app.aftersale.rules.ContactValidator
import app.aftersale.rules.AftersaleRules
import app.ui.dimens.FormValidator

class EtapCheckInPresenter(folderKey: String,
                           isEurostar: Boolean,
                           isInternational: Boolean,
                           view: CheckInView,
                           consultationService: ConsultationService,
                           useCase: SynchronizeTicketUseCase,
                           coroutineScope: CoroutineScope,
                           sharedPrefs: AppPreferences2) : CheckInPresenter {

    private val folderKey: String = folderKey
    private val isEurostar: Boolean = isEurostar
    private val isInternational: Boolean = isInternational
    private val view: CheckInView = view
    private val consultationService: ConsultationService = consultationService
    private val useCase: SynchronizeTicketUseCase = useCase
    private val sharedPrefs: AppPreferences2 = sharedPrefs

    private val coroutineScope = coroutineScope

    /**
     * Set only by start() after a successful load, so onSubmit or the network calls before that
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var storedFolder: AftersaleFolder

    /**
     * Mutable copies of the folder's passengers that the view edits in place; toddlers holds the
     * same toddler objects that hang off these adults, so a change made through either list shows
     * in both.
     */
    private val adults = arrayListOf<MutableEtapPassenger>()
    private val toddlers = arrayListOf<MutableEtapToddler>()

    /**
     * Holds the last passenger action or the passenger picked for highlighting; it is passed as is
     * to view.refreshAdapters.
     */
    private var state: Any? = null

    init {
        // Registers this presenter with the view so the view can call start() and the other
        // callbacks.
        view.setStartable(this)
    }

    // region State
    var serializableState: Serializable?
        get() = state as Serializable?
        set(value) {
            state = value
        }
    // endregion

    // region CheckInPresenter implementation
    override fun start() {
        // Labels are chosen at once, before the folder loads, so the screen shows them even if
        // loading fails.
        if (isEurostar) {
            view.showModifyDescription()
            view.showModifyButtonLabel()
        } else {
            view.showPassengersCompleteDescription()
            view.showETicketButtonLabel()
        }

        coroutineScope.launch {
            when (val result = consultationService.getStoredFolder(folderKey)) {
                is Result.Success -> {
                    // A successful load with no folder, or with a null or empty passenger list, is
                    // treated as inconsistent data and stops the setup.
                    if (result.data.folder == null) {
                        view.showError(Error(code = ErrorCodes.App.ERR_APP_DATA_INCONSISTENCY.name))
                        return@launch
                    }
                    storedFolder = result.data.folder!!
                    if (storedFolder.passengers.isNullOrEmpty()) {
                        view.showError(Error(code = ErrorCodes.App.ERR_APP_DATA_INCONSISTENCY.name))
                        return@launch
                    }
                    adults.addAll(storedFolder.passengers!!.map { it.toMutableEtapPassenger() })
                    // Collects the toddlers already attached to each adult, in adult order; adults
                    // with a null toddler list add nothing.
                    adults.flatMap { it.toddlers.orEmpty() }.forEach { toddlers.add(it) }

                    // getLocalization() is forced non-null here, so a missing value throws.
                    view.showPassengers(adults, sharedPrefs.getLocalization()!!)
                    highlightFirstPassengerToFill()
                    updateNumberOfValidAdults()
                    if (adults.isNotEmpty()) {
                        view.showToddlers(toddlers)
                        view.showToddlerForm()
                        updateAddToddlerButton()
                        updateNumberOfValidToddlers()
                    }

                    // Runs after both counts so the submit button shows the combined state of
                    // adults and toddlers.
                    checkAllPassengersValidity()
                }
                is Result.Failure -> {
                    view.showError(result.error)
                }
                else -> {
                    view.showError(Error(code = ErrorCodes.App.ERR_APP_DATA_INCONSISTENCY.name))
                }
            }
        }
    }

    override fun onContinue() {
        coroutineScope.launch {
            withContext(Dispatchers.Main) {
                // Every toddler added here starts with rank "1", empty names and the ADD action,
                // and is attached to the first adult with no toddler.
                val toddler: MutableEtapToddler = MutableEtapToddler(rank = "1", firstName = "", lastName = "", action = EtapAction.ADD)
                toddlers.add(toddler)
                assignToddlerToAdult(toddler)
            }
            // The toddler form is shown only when this is the first toddler in the list.
            if (toddlers.size == 1) {
                view.showToddlerForm()
            }
            view.showToddlers(toddlers)
            updateAddToddlerButton()
        }
    }

    override fun onSubmit() {
        coroutineScope.launch {
            val editedPassengers = adults
            // Any invalid adult or toddler stops the submit; showing the passengers again lets the
            // view mark the invalid fields.
            if (editedPassengers.any { !isAdultValid(it, isInternational) } || toddlers.any { !isToddlerValid(it) }) {
                view.showPassengers(adults, sharedPrefs.getLocalization()!!)
                return@launch
            }

            // The diff runs off the main thread; it returns null when no passenger changed.
            val editedFolder = withContext(Dispatchers.Default) { buildModifiedFolder(storedFolder, editedPassengers) }
            if (isEurostar) {
                when {
                    // For Eurostar, no changes means nothing to send, so the user goes straight
                    // back to the folder; otherwise the update needs both inventoryId and id.
                    editedFolder == null -> {
                        view.openTicketFolder(storedFolder.key)
                    }
                    hasRequiredFolderFields(editedFolder) -> performUpdate(editedFolder)
                    else -> {
                        view.showErrorCode("ERR_EUROSTAR_CHECKIN_UNAVAILABLE")
                    }
                }
            } else if (hasRequiredFolderFields(editedFolder ?: storedFolder)) {
                performCheckIn(editedFolder ?: storedFolder)
            } else {
                view.showErrorCode("ERR_EUROSTAR_CHECKIN_UNAVAILABLE")
            }
        }
    }

    override fun removeToddler(toddler: MutableEtapToddler) {
        coroutineScope.launch {
            // The toddler is removed from the flat list and from whichever adult holds it, keeping
            // both lists in step.
            toddlers.remove(toddler)
            removeToddlerFromAdults(toddler)
            view.showToddlers(toddlers)
            updateAddToddlerButton()
            checkAllPassengersValidity()
        }
    }

    override fun onDiscard(toddler: MutableEtapToddler) {
        // Only asks for confirmation; the removal itself happens when the view calls
        // removeToddler.
        view.confirmToddlerRemoval(toddler)
    }

    override fun onPassengerAction(action: Any?) {
        state = action
        view.refreshAdapters(action)
    }

    override fun bindToddler(toddler: MutableEtapToddler, callback: PassengerFormListener.ValidationListener) {
        // Validation runs on Default and the callbacks run on Main.
        coroutineScope.launch(Dispatchers.Default) {
            val isFirstNameValid = Validators.isFirstNameValid(toddler.firstName)
            val isLastNameValid = Validators.isLastNameValid(toddler.lastName)
            withContext(Dispatchers.Main) {
                // A blank name is not flagged on its own field, but the tertiary indicator needs
                // both names valid, so a blank toddler still counts as incomplete.
                callback.onSecondaryFieldChange(toddler.firstName.isNullOrBlank() || isFirstNameValid)
                callback.onPrimaryFieldChange(toddler.lastName.isNullOrBlank() || isLastNameValid)
                callback.onTertiaryFieldChange(isFirstNameValid && isLastNameValid)
                updateNumberOfValidToddlers()
            }
        }
    }

    override fun bindPassenger(passenger: MutableEtapPassenger, callback: PassengerFormListener.FocusListener) {
        // Email and phone count as valid when blank or well formed, while the overall indicator
        // also needs at least one of them filled in.
        callback.onEmailFocusChange(isFirstNameValid(passenger.email))
        callback.onPhoneFocusChange(isLastNameValid(passenger.cellPhone))
        callback.setValidityIndicators(isAdultValid(passenger, isInternational))

        coroutineScope.launch {
            updateNumberOfValidAdults()
        }
    }
    // endregion

    // region Private
    /**
     * An adult could have a ticket plus a toddler ticket
     *
     * 1st infant
     * toddlers == 1 && adults.toddlers[0].isEmpty()
     * toddler = toddlers[0]
     * attach toddler to adults[0] and update adult
     *
     * 2nd infant
     * toddlers == 2 && (adults.toddlers[0].isNotEmpty() && adults.toddlers[1].isEmpty())
     * toddler = toddlers[1]
     * attach toddler to adults[1] and update adult
     *
     */
    private fun assignToddlerToAdult(toddler: MutableEtapToddler) {
        // Takes the first adult whose toddler list is non-null and empty, replacing it with a
        // one-toddler list; if no adult matches, first throws NoSuchElementException.
        adults.first { it.toddlers?.isEmpty() == true }.toddlers = mutableListOf(toddler)
    }

    private fun updateAddToddlerButton() {
        if (toddlers.isEmpty()) {
            view.showAddToddlerCard()
        } else {
            // Each adult may carry at most one toddler: with 2 adults, 1 toddler gives false and 2
            // toddlers gives true.
            val adultsHaveTwoInfants = toddlers.size >= adults.size
            view.showToddlerLimitReached(adultsHaveTwoInfants)
        }
    }

    private fun hasRequiredFolderFields(folder: AftersaleFolder?): Boolean {
        // A null folder gives false, because both null fields count as blank.
        return folder?.inventoryId.isNullOrBlank().not() && folder?.id.isNullOrBlank().not()
    }

    private fun countValidAdults(list: List<MutableEtapPassenger>): Int = list.filter { passenger -> isAdultValid(passenger, isInternational) }.count()

    private fun countValidToddlers(list: List<MutableEtapToddler>): Int = list.filter { toddler -> isToddlerValid(toddler) }.count()

    private suspend fun updateNumberOfValidAdults() {
        // The count runs on Default and is shown as valid out of total, for example 1 of 3 adults.
        val numberOfValidPassengers = withContext(Dispatchers.Default) { countValidAdults(adults) }
        view.showValidPassengersCount(numberOfValidPassengers, adults.size)
        checkAllPassengersValidity()
    }

    private fun isFirstNameValid(email: String?): Boolean {
        // Checks an email, not a name: blank passes, otherwise FormValidator decides.
        return email.isNullOrBlank() || FormValidator.isValidEmail(email)
    }

    private fun isLastNameValid(phoneNumber: String?): Boolean {
        // Checks a phone number: blank passes, otherwise FormValidator decides.
        return phoneNumber.isNullOrBlank() || FormValidator.isValidPhoneNumber(phoneNumber)
    }

    private suspend fun updateNumberOfValidToddlers() {
        val numberOfValidToddlers = withContext(Dispatchers.Default) { countValidToddlers(toddlers) }
        view.showValidToddlersCount(numberOfValidToddlers, toddlers.size)
        checkAllPassengersValidity()
    }

    /**
     * Unless a state is already set, picks the first invalid adult, otherwise the first invalid toddler
     */
    private suspend fun highlightFirstPassengerToFill() {
        withContext(Dispatchers.Default) {
            // Adults come before toddlers; if every passenger is valid, state stays null.
            if (state == null) {
                state = adults.firstOrNull { !isAdultValid(it, isInternational) }
                if (state == null) {
                    state = toddlers.firstOrNull { !isToddlerValid(it) }
                }
            }
        }
        view.refreshAdapters(state)
    }

    private suspend fun checkAllPassengersValidity() {
        withContext(Dispatchers.Default) {
            val validAdultsCount = countValidAdults(adults)
            val validToddlersCount = countValidToddlers(toddlers)
            withContext(Dispatchers.Main) {
                // Enabled only when every adult and every toddler is valid; with no toddlers, 0 ==
                // 0 so only the adults decide.
                view.setSubmitEnabled(validAdultsCount == adults.size && validToddlersCount == toddlers.size)
            }
        }
    }

    private fun removeToddlerFromAdults(toddler: MutableEtapToddler) {
        adults.first {
            // Removes the toddler from the first adult that holds it; an adult with a null list
            // counts as no match, and first throws if no adult holds it.
            it.toddlers?.remove(toddler) ?: false
        }
    }

    private suspend fun performCheckIn(folder: AftersaleFolder) {
        view.showLoading()
        // pnr, name and passengers are forced non-null; hasRequiredFolderFields has only checked
        // id and inventoryId.
        when (val result = consultationService.etapCheckIn(folder.pnr!!,
                folder.name!!,
                folder.id!!,
                folder.inventoryId!!,
                folder.passengers!!)) {
            is Result.Success -> {
                // The local refresh runs on IO and finishes before the keyboard hides and the
                // ticket opens.
                storeUpdatedTicket(result.data)
                view.hideKeyboard()
                // Passes whether the folder has several segments so the ticket screen can adapt.
                view.openMyTicket(storedFolder.key, AftersaleRules.hasMultipleSegments(folder))
            }
            is Result.Failure -> view.hideKeyboard().also { view.showError(result.error) }
            is Result.Loading -> Unit
        }
    }

    private suspend fun storeUpdatedTicket(order: AftersaleOrder): Result<SyncStatus> = withContext(Dispatchers.IO) {
        useCase.refreshLocalFolderWithRemoteOrder(order)
    }

    private suspend fun performUpdate(folder: AftersaleFolder) {
        view.showLoading()
        // Same call pattern as performCheckIn, but it sends an update and then goes back to the
        // folder instead of the ticket.
        when (val result = consultationService.etapUpdatePassengers(folder.pnr!!,
                folder.name!!,
                folder.id!!,
                folder.inventoryId!!,
                folder.passengers!!)) {
            is Result.Success -> {
                storeUpdatedTicket(result.data)
                view.hideKeyboard()
                view.openTicketFolder(storedFolder.key)
            }
            is Result.Failure -> view.hideKeyboard().also { view.showError(result.error) }
            is Result.Loading -> Unit
        }
    }

    /**
     * Needs at least one contact, and any contact given must be valid: email "" with a valid phone
     * passes, while a bad email with a valid phone fails. Phone rules depend on isInternational.
     */
    fun isAdultValid(passenger: MutableEtapPassenger, isInternational: Boolean): Boolean {
        if (passenger.email.isNullOrBlank() && passenger.cellPhone.isNullOrBlank()) {
            return false
        }
        if (!passenger.email.isNullOrBlank() && !ContactValidator.isValidEmail(passenger.email)) {
            return false
        }
        if (!passenger.cellPhone.isNullOrBlank() && !ContactValidator.isValidPhone(passenger.cellPhone, isInternational)) {
            return false
        }
        return true
    }

    fun isToddlerValid(toddler: MutableEtapToddler): Boolean = Validators.isFirstNameValid(toddler.firstName)
            && Validators.isLastNameValid(toddler.lastName)

    /**
     * A stored passenger matches an edited one only when id, rank, first name and last name are
     * all equal, so a passenger whose name differs is treated as unmodified.
     */
    fun buildModifiedFolder(originalFolder: AftersaleFolder,
                            modifiedPassengers: List<MutableEtapPassenger>): AftersaleFolder? {
        val updatedPassengers = mutableListOf<Passenger>()
        originalFolder.passengers?.forEach { originalPassenger ->
            val modifiedPassenger = modifiedPassengers.firstOrNull {
                it.id == originalPassenger.id && it.rank == originalPassenger.rank &&
                        it.firstName == originalPassenger.firstName && it.lastName == originalPassenger.lastName
            }
            buildPassengerUpdate(originalPassenger, modifiedPassenger)?.let { updatedPassengers.add(it) }
        }
        // The copy holds only the passengers that changed, so unchanged ones are left out of the
        // request; no changes gives null.
        return if (updatedPassengers.isNotEmpty()) originalFolder.copy(passengers = updatedPassengers) else null
    }

    fun buildPassengerUpdate(original: Passenger, modified: MutableEtapPassenger?): Passenger? {
        if (modified == null) return null

        // Comparison is case-sensitive and both nulls count as equal, so null against "" is a
        // change.
        val contactChanged = !original.email.equals(modified.email, ignoreCase = false) ||
                !original.mobilePhone.equals(modified.cellPhone, ignoreCase = false)

        val updatedContactPassenger = if (contactChanged) {
            // A field is null only when it is unchanged and was blank. Otherwise the edited value
            // is used, with null turned into "": old "a@x" and new "b@x" gives "b@x", old null and
            // new null gives null.
            original.copy(
                    email = if (original.email.equals(modified.email, ignoreCase = false).and(original.email.isNullOrBlank())) null else modified.email.orEmpty(),
                    mobilePhone = if (original.mobilePhone.equals(modified.cellPhone, ignoreCase = false).and(original.mobilePhone.isNullOrBlank())) null else modified.cellPhone.orEmpty()
            )
        } else {
            null
        }

        val updatedRegisteredToddlers = buildToddlerUpdates(original, modified)

        return when {
            // Toddler changes alone are enough to send the passenger, and its contact fields are
            // rebuilt with the same rule.
            updatedRegisteredToddlers.isNotEmpty() -> {
                val base = updatedContactPassenger ?: original.copy(
                        email = if (original.email.equals(modified.email, ignoreCase = false).and(original.email.isNullOrBlank())) null else modified.email.orEmpty(),
                        mobilePhone = if (original.mobilePhone.equals(modified.cellPhone, ignoreCase = false).and(original.mobilePhone.isNullOrBlank())) null else modified.cellPhone.orEmpty()
                )
                base.copy(registeredToddlers = updatedRegisteredToddlers)
            }
            updatedContactPassenger != null -> updatedContactPassenger
            else -> null
        }
    }

    /**
     * Toddlers are matched by rank. With stored ranks 1 and 2 and edited ranks 2 (renamed) and 3,
     * this gives rank 1 DELETE, rank 2 UPDATE and rank 3 ADD.
     */
    private fun buildToddlerUpdates(original: Passenger, modified: MutableEtapPassenger): List<AftersaleToddler> {
        val originalToddlers = original.registeredToddlers
        val newToddlers = modified.toddlers
        val updates = mutableListOf<AftersaleToddler>()
        (originalToddlers ?: emptyList()).forEach { registeredToddler ->
            val editedToddler = newToddlers.findToddlerByRank(registeredToddler)
            if (editedToddler == null) {
                updates.add(registeredToddler.copy(etapAction = EtapAction.DELETE))
            } else if (editedToddler.firstName != registeredToddler.firstName || editedToddler.lastName != registeredToddler.lastName) {
                // A renamed toddler must have non-null names here, or the forced unwrap throws.
                updates.add(registeredToddler.copy(firstName = editedToddler.firstName!!, lastName = editedToddler.lastName!!, etapAction = EtapAction.UPDATE))
            }
        }
        (newToddlers ?: emptyList()).filter { originalToddlers.findRegisteredToddlerByRank(it) == null }.forEach { editedToddler ->
            updates.add(editedToddler.toModel().copy(etapAction = EtapAction.ADD))
        }
        return updates
    }

    private fun List<AftersaleToddler>?.findRegisteredToddlerByRank(toddler: MutableEtapToddler): AftersaleToddler? {
        // Returns null when the receiver list is null or no rank matches.
        return this?.firstOrNull { registeredToddler -> registeredToddler.rank == toddler.rank }
    }

    private fun List<MutableEtapToddler>?.findToddlerByRank(toddler: AftersaleToddler?): MutableEtapToddler? {
        // A null toddler matches only an edited toddler whose rank is null.
        return this?.firstOrNull { editedToddler -> editedToddler.rank == toddler?.rank }
    }
    // endregion
}
