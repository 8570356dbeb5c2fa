/*
 * Drives the traveler edit form: callbacks from the screen change the traveler's age rank, card,
 * birthday, fidelity program, promo code and beneficiary claim or role, and each change is echoed
 * back through view. start fills the form from the traveler and from any saved user's kis profile,
 * and hideLoading validates the form and then either hands the traveler back to view or pushes the
 * changes to the account services. Those account calls compare traveler against the
 * construction-time snapshot, run in coroutines on scope, and merge their results into a user
 * model that is saved to preferences and returned to view. beneficiaryRole and beneficiaryClaim
 * carry the beneficiary choice across callbacks until showSavableState writes it into the
 * traveler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human

import com.velbemex.repository.account.AccountService
import app.common.CoroutineScopes
import app.common.util.toNoon
import app.crashlytics.CrashlyticsLogger
import account.companion.service.CompanionService
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.FidelityCard
import com.velbemex.core.model.common.KisProfile
import com.velbemex.core.model.common.SncfAgent
import com.velbemex.core.model.common.SncfBeneficiaryClaim
import com.velbemex.core.model.common.SncfBeneficiaryInformation
import com.velbemex.core.model.common.SncfBeneficiaryRole
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.FidelityCardChecker
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.isNotChildOnKnees
import com.velbemex.vsc.mobile.horaireetresa.android.utils.PhoneFormatter
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EditHumanPresenter2(
    view: EditHumanPresenter,
    traveler: HumanTraveler,
    private val isSncfMode: Boolean,
    private val isNewTraveler: Boolean,
    companionService: CompanionService,
    private val accountService: AccountService,
    private val sharedPrefs: AppPreferences2,
    private val scope: CoroutineScope,
    private val coroutineContextProvider: CoroutineScopes
) :
    EditHumanView {

    /**
     * Replaced by attachView; launched coroutines read it at each call, so a view attached while
     * account calls are running receives their results.
     */
    private var view = view
    private var traveler = traveler
    /**
     * Claim lists offered by showDatePicker and hideBirthDateError; alternateClaimOptions puts the
     * no-fee claim where claimOptions has the ninety-percent one.
     */
    private val claimOptions = listOf(SncfBeneficiaryClaim.NINETY_PERCENT, SncfBeneficiaryClaim.WITH_RESERVATION_FEE)
    private val alternateClaimOptions = listOf(SncfBeneficiaryClaim.NO_RESERVATION_FEE, SncfBeneficiaryClaim.WITH_RESERVATION_FEE)
    /**
     * Null until a role, a claim or saved beneficiary information sets it; while it is null
     * showSavableState clears the beneficiary information instead of building it.
     */
    private var beneficiaryClaim: SncfBeneficiaryClaim? = null
    /**
     * Starts at the first role; showBeneficiaryInformation can overwrite it from saved
     * information, and it decides both the claim list and the default claim.
     */
    private var beneficiaryRole = SncfBeneficiaryRole.SNCF
    /**
     * Set only in initKisProfile, where a saved user's kis profile takes precedence over the
     * traveler's own.
     */
    private var currentKisProfile: KisProfile? = null
    private var childCardSelected: Boolean = false

    /**
     * Snapshot taken before any edits; the callbacks change traveler, and updateUserProfile and
     * handleBradeLiaChange compare the two to choose which account calls to make.
     */
    private val editedTraveler = HumanTraveler(traveler)

    /**
     * Registers this object with view so that start can be triggered from there.
     */
    init {
        view.setStartable(this)
        // normalize the birthday for the change check in updateUserProfile
        editedTraveler.birthday = editedTraveler.birthday.toNoon()
    }

    fun attachView(view: EditHumanPresenter) {
        this.view = view
    }

    private fun updateUserProfile() {
        // The cast throws unless traveler is a bean User; hideLoading reaches this method only
        // through proceedToSave for such travelers.
        val userToUpdate = (traveler as com.velbemex.vsc.mobile.horaireetresa.android.bean.User).toModel()
        userToUpdate.phoneNumber = PhoneFormatter.toInternationalIfFrench(
            userToUpdate.phoneNumber,
            AppPreferences2.getLocalization()
        )
        scope.launch {
            val flows: MutableList<Flow<Result<*>>> = mutableListOf()
            if (editedTraveler.profile.ageRank != traveler.profile.ageRank || editedTraveler.birthday != traveler.birthday) {
                // updateAccount is called right here, inside the launched coroutine, and flowOf
                // only wraps its finished Result, so the account calls run one after another in
                // the order below and combine merely gathers their results.
                val identityFlow = flowOf(accountService.updateService.updateAccount(userToUpdate))
                flows.add(identityFlow)
            }
            if (editedTraveler.profile.fidelityCard != traveler.profile.fidelityCard
                || editedTraveler.profile.fidelityProgramCardNumber != traveler.profile.fidelityProgramCardNumber
            ) {
                // A changed card under a real program is written with the program prefix joined to
                // the number; switching to no program deletes the stored card only if the snapshot
                // had one.
                if (traveler.profile.fidelityCard != FidelityProgram.NO_PROGRAM) {
                    val fidelityFlow = flowOf(
                        accountService.fidelityService.updateFidelity(
                            LoyaltyProgram.getLoyaltyProgram(traveler.profile.fidelityCard.toModel()).name,
                            traveler.profile.fidelityCard.prefix + traveler.profile.fidelityProgramCardNumber
                        )
                    )
                    flows.add(fidelityFlow)
                } else if (editedTraveler.profile.fidelityCard != FidelityProgram.NO_PROGRAM) {
                    val deleteFidelityFlow = flowOf(accountService.fidelityService.deleteFidelity())
                    flows.add(deleteFidelityFlow)
                }
            }
            // A card that already has an internalId, or no card at all, is updated or deleted; any
            // other card is created. Example: snapshot type A number 1, traveler type A number 2
            // with an internalId gives an update call, while the same type and number gives no
            // call.
            if (traveler.profile.bradeLia?.internalId != null || traveler.profile.bradeLia?.type == BradeLiaType.NO_CARD) {
                if (editedTraveler.profile.bradeLia?.type == traveler.profile.bradeLia?.type
                    && editedTraveler.profile.bradeLia?.cardNumber == traveler.profile.bradeLia?.cardNumber
                    || traveler.profile.bradeLia?.type == BradeLiaType.NO_CARD
                ) {
                    // Deletes by the current card's internalId only when the card is now no card
                    // and the snapshot held a different type.
                    if (editedTraveler.profile.bradeLia?.type != BradeLiaType.NO_CARD
                        && traveler.profile.bradeLia?.type == BradeLiaType.NO_CARD
                    ) {
                        val deleteBradeLiaFlow = flowOf(
                            accountService.bradeLiaService.deleteBradeLia(traveler.profile.bradeLia!!.internalId!!)
                        )
                        flows.add(deleteBradeLiaFlow)
                    }
                } else {
                    val updateBradeLiaFlow = flowOf(
                        accountService.bradeLiaService.updateBradeLia(traveler.profile.bradeLia!!.toModel())
                    )
                    flows.add(updateBradeLiaFlow)
                }
            } else {
                val bradeLiaFlow = flowOf(
                    accountService.bradeLiaService.createBradeLia(traveler.profile.bradeLia!!.toModel())
                )
                flows.add(bradeLiaFlow)
            }
            // onStarted is sent only when there is a call to wait for, while onStopped below runs
            // in every case.
            if (flows.isNotEmpty())
                view.onStarted()
            // With an empty list combine emits nothing and completes, so collect never runs and
            // nothing is saved here; onCompletion still calls view.onStopped.
            combine(flows) { results ->
                val allSuccesses = results.all { it is Result.Success<*> }
                if (allSuccesses) {
                    val successes = results.filterIsInstance<Result.Success<*>>()
                    // Results are matched by the type of their data: a User carries the server's
                    // age rank, a List the account's cards, and a FidelityCard the stored loyalty
                    // card.
                    successes.firstOrNull { it.data is User }?.let { success ->
                        (success.data as User).also {
                            userToUpdate.profile.ageRank = it.profile.ageRank
                        }
                    }
                    // first throws when no card is main; that exception goes to catch below and
                    // becomes onError.
                    successes.firstOrNull { it.data is List<*> }?.let { success ->
                        userToUpdate.profile.bradeLia =
                            (success.data as List<BradeLia>).first { it.isMain }
                    }
                    successes.firstOrNull { it.data is FidelityCard }?.let { success ->
                        (success.data as FidelityCard).also {
                            userToUpdate.profile.fidelityCard = LoyaltyProgram.getFidelityProgram(
                                try {
                                    // A type string with no matching LoyaltyProgram constant,
                                    // including a null type turned into an empty string, falls
                                    // back to NONE.
                                    LoyaltyProgram.valueOf(it.type.orEmpty())
                                } catch (e: IllegalArgumentException) {
                                    LoyaltyProgram.NONE
                                }
                            )
                            userToUpdate.profile.fidelityProgramCardNumber = it.number
                        }
                    }
                    userToUpdate.toLegacyModel()
                } else {
                    null
                }
            }
                .flowOn(coroutineContextProvider.defaultScope)
                .onCompletion { view.onStopped() }
                .catch {
                    // onCompletion sits upstream of catch, so on failure onStopped has already run
                    // when this onError is sent.
                    view.onError(ServiceErrorCodes.fallbackError)
                    CrashlyticsLogger.logException(it)
                }
                .collect {
                    // The merged user is stored in preferences before it is handed to view as the
                    // saved traveler.
                    if (it != null) {
                        sharedPrefs.saveUser(it)
                        view.onTravelerSaveRequested(it)
                    } else
                        view.onError(ServiceErrorCodes.fallbackError)
                }
        }
    }

    /**
     * initKisProfile runs first so the beneficiary role and claim it sets are in place before the
     * form is filled; the title depends only on isNewTraveler.
     */
    override fun start() {
        initKisProfile()
        initAgeRank()
        view.onTravelerReady(traveler)
        view.onTravelerLoaded(traveler)
        view.onTravelerUpdated(isNotChildOnKnees(traveler), traveler)
        updateChildOptions()
        if (this.isNewTraveler) {
            view.onTitleChanged(R.string.passengers_home_add)
        } else {
            view.onTitleChanged(R.string.passengers_modify_cta)
        }
    }

    private fun initAgeRank() {
        val profile = traveler.profile
        // Nothing is sent while the traveler has no age rank.
        if (profile?.ageRank != null) {
            view.onAgeRankChanged(
                profile.ageRank, isChildOnKnees(profile.bradeLia),
                isChildUnderFour(traveler.profile.ageRank)
            )
        }
    }

    /**
     * Example: switching to CHILD_UNDER_FOUR while the current card is not in that rank's
     * commercial list resets the card to no card, clears the fidelity program, and reports
     * child-under-four as true.
     */
    override fun showAgeRank(ageRankEnum: AgeRank) {
        traveler.profile.ageRank = ageRankEnum
        // reset to no card if the current card is not allowed for this age rank
        if (!view.getCommercialCards(ageRankEnum).contains(traveler.profile.bradeLia.type)) {
            showBradeLiaType(BradeLiaType.NO_CARD)
        }
        if (traveler.profile.ageRank == AgeRank.CHILD ||
            traveler.profile.ageRank == AgeRank.CHILD_UNDER_FOUR
        ) {
            view.onViewReady()
            showFidelityProgram(FidelityProgram.NO_PROGRAM)
        } else {
            view.onLoadingStarted()
        }
        view.onAgeRankChanged(
            ageRankEnum, isChildOnKnees(traveler.profile.bradeLia),
            isChildUnderFour(traveler.profile.ageRank)
        )
        view.onTravelerUpdated(isNotChildOnKnees(traveler), traveler)
    }

    /**
     * Each card change is echoed to view twice, through the child-on-knees check and as a ready
     * traveler.
     */
    override fun showBradeLiaType(cardType: BradeLiaType) {
        traveler.profile.bradeLia.type = cardType
        view.onTravelerUpdated(isNotChildOnKnees(traveler), traveler)
        view.onTravelerReady(traveler)
    }

    /**
     * Both null clears the birthday; when both are given maxDate wins because it is assigned last,
     * so a minimum of 1 January and a maximum of 31 December store 31 December at noon.
     */
    override fun showBirthDateRange(minDate: Date?, maxDate: Date?) {
        if (minDate == null && maxDate == null) {
            traveler.birthday = null
            return
        }
        if (minDate != null) {
            traveler.birthday = minDate.toNoon()
        }
        if (maxDate != null) {
            traveler.birthday = maxDate.toNoon()
        }
    }

    /**
     * Offers alternateClaimOptions for the first role and claimOptions for any other role, keeping
     * the current claim selected.
     */
    override fun hideBirthDateError() {
        if (beneficiaryRole == SncfBeneficiaryRole.SNCF) {
            view.onBeneficiaryClaimsLoaded(alternateClaimOptions, beneficiaryClaim)
        } else {
            view.onBeneficiaryClaimsLoaded(claimOptions, beneficiaryClaim)
        }
    }

    override fun showFidelityProgram(fidelityProgram: FidelityProgram) {
        traveler.profile.fidelityCard = fidelityProgram
        view.onTravelerLoaded(traveler)
    }

    /**
     * Ignored when the traveler has no kis profile; otherwise choosing a role also resets the
     * claim, WITH_RESERVATION_FEE for the first role and NINETY_PERCENT for any other.
     */
    override fun showBeneficiaryRole(delegationType: SncfBeneficiaryRole) {
        if (traveler.kisProfile == null) {
            return
        }
        beneficiaryRole = delegationType
        val claim = if (delegationType == SncfBeneficiaryRole.SNCF) {
            SncfBeneficiaryClaim.WITH_RESERVATION_FEE
        } else {
            SncfBeneficiaryClaim.NINETY_PERCENT
        }
        beneficiaryClaim = claim
        view.onClaimAndRoleChanged(claim, delegationType)
    }

    /**
     * Like the role, the claim is kept only for a traveler with a kis profile.
     */
    override fun showBeneficiaryClaim(claim: SncfBeneficiaryClaim) {
        if (traveler.kisProfile == null) {
            return
        }
        beneficiaryClaim = claim
    }

    override fun showFirstName(cardNumber: String?) {
        traveler.profile.bradeLia.cardNumber = cardNumber
    }

    override fun hideFirstNameError() {
        view.onFidelityProgramsLoaded(FidelityProgram.values().asList())
    }

    override fun showLoading() {
        view.onBeneficiaryRolesLoaded(
            listOf(
                SncfBeneficiaryRole.SNCF,
                SncfBeneficiaryRole.RECIPIENT
            ), beneficiaryRole
        )
    }

    /**
     * Nothing happens on an invalid form, as isFormValid has already sent its errors. The account
     * services are used only for a bean User while after-sale is available; otherwise the edited
     * traveler goes straight back to view.
     */
    override fun hideLoading() {
        if (isFormValid()) {
            if (!AppPreferences2.isAftersaleAvailable()) {
                view.onStopped()
                view.onTravelerSaveRequested(traveler)
            } else if (traveler is com.velbemex.vsc.mobile.horaireetresa.android.bean.User) {
                proceedToSave()
            } else {
                view.onStopped()
                view.onTravelerSaveRequested(traveler)
            }
        }
    }

    /**
     * A traveler with beneficiary information skips the account calls entirely.
     */
    private fun proceedToSave() {
        if (traveler.sncfBeneficiaryInformation != null) {
            view.onTravelerSaveRequested(traveler)
        } else {
            // updateUserProfile and retrieveBradeLiaInternId work in launched coroutines, so
            // this save request does not wait for the account results; on success the collector
            // requests a save again with the updated user.
            handleBradeLiaChange()
            view.onTravelerSaveRequested(traveler)
        }
    }

    /**
     * A blank code is stored as null, but view still receives the text as typed.
     */
    override fun showLastName(promoCode: String?) {
        if (promoCode.isNullOrBlank()) {
            traveler.promoCode = null
        } else {
            traveler.promoCode = promoCode
        }
        view.onLastNameChanged(promoCode)
    }

    override fun finish() {
        view.onCommercialCardsLoaded(view.getCommercialCards(traveler.profile.ageRank))
    }

    override fun getLastName(): String? {
        return traveler.promoCode
    }

    override fun showEmail(fidelityProgramCardNumber: String?) {
        traveler.profile.fidelityProgramCardNumber = fidelityProgramCardNumber
    }

    override fun hideLastNameError() {
        view.onAgeRanksLoaded(AgeRank.valuesForCompletion())
    }

    /**
     * An agent whose exemption counter is zero is offered only WITH_RESERVATION_FEE, any other
     * agent gets alternateClaimOptions, and a traveler without an agent gets claimOptions.
     */
    override fun showDatePicker() {
        traveler.kisProfile?.sncfAgent?.let { agent ->
            if (agent.reservationPaymentExemptionCounter == 0) {
                view.onBeneficiaryClaimsLoaded(listOf(SncfBeneficiaryClaim.WITH_RESERVATION_FEE), beneficiaryClaim)
            } else {
                view.onBeneficiaryClaimsLoaded(alternateClaimOptions, beneficiaryClaim)
            }
        } ?: run {
            view.onBeneficiaryClaimsLoaded(claimOptions, beneficiaryClaim)
        }
    }

    /**
     * Companions, profiles with neither agent nor recipient, and agents whose token has expired
     * all end in onSaveClicked. Otherwise the agent branch takes precedence over the recipient
     * one, and the flag passed down is the inverse of the constructor's mode flag, so with that
     * flag off the result goes to view through the checked-change path.
     */
    private fun initKisProfile() {
        currentKisProfile = traveler.kisProfile
        if (traveler is Companion) {
            view.onSaveClicked()
        } else {
            val savedUser = AppPreferences2.getUser()
            if (savedUser != null) {
                currentKisProfile = savedUser.kisProfile
            }
            if (currentKisProfile != null) {
                if (currentKisProfile?.sncfAgent == null && currentKisProfile?.sncfRecipient == null) {
                    view.onSaveClicked()
                    return
                } else if (currentKisProfile?.sncfAgent != null && !isAgentTokenValid(currentKisProfile?.sncfAgent)) {
                    view.onSaveClicked()
                    return
                }
                if (isSncfMode) {
                    if (currentKisProfile?.sncfAgent != null) {
                        showBeneficiaryInformation(false)
                    } else if (currentKisProfile?.sncfRecipient != null) {
                        showRecipientInformation(false)
                    }
                } else {
                    if (currentKisProfile?.sncfAgent != null) {
                        showBeneficiaryInformation(true)
                    } else if (currentKisProfile?.sncfRecipient != null) {
                        showRecipientInformation(true)
                    }
                }
            } else {
                view.onSaveClicked()
            }
        }
    }

    /**
     * Saved beneficiary information supplies the claim; without it the claim defaults to
     * NINETY_PERCENT.
     */
    private fun showRecipientInformation(checkedChanged: Boolean) {
        var hasInformation = false
        traveler.sncfBeneficiaryInformation?.let { beneficiaryInformation ->
            hasInformation = true
            beneficiaryClaim = beneficiaryInformation.claim
        } ?: run {
            beneficiaryClaim = SncfBeneficiaryClaim.NINETY_PERCENT
            hasInformation = false
        }
        view.onClaimChanged(checkedChanged, hasInformation, beneficiaryClaim)
    }

    /**
     * isReservationFree reads the traveler's own kis profile, not currentKisProfile, and agentId
     * stays empty without saved information. In that case the claim defaults: with the mode flag
     * off, an exemption counter of 0 gives WITH_RESERVATION_FEE and a counter of 3 gives
     * NO_RESERVATION_FEE; with it on, the first role gives NO_RESERVATION_FEE and any other role
     * NINETY_PERCENT.
     */
    private fun showBeneficiaryInformation(checkedChanged: Boolean) {
        var hasInformation = false
        var agentId = ""
        val isReservationFree = if (traveler.kisProfile?.sncfAgent != null) {
            traveler.kisProfile?.sncfAgent!!.reservationPaymentExemptionCounter == 0
        } else {
            false
        }
        traveler.sncfBeneficiaryInformation?.let { beneficiaryInformation ->
            agentId = beneficiaryInformation.agentId
            hasInformation = true
            beneficiaryClaim = beneficiaryInformation.claim
            beneficiaryRole = beneficiaryInformation.role
        } ?: run {
            hasInformation = false
            beneficiaryClaim = if (isSncfMode) {
                if (beneficiaryRole == SncfBeneficiaryRole.SNCF) {
                    SncfBeneficiaryClaim.NO_RESERVATION_FEE
                } else {
                    SncfBeneficiaryClaim.NINETY_PERCENT
                }
            } else if (traveler.kisProfile?.sncfAgent?.reservationPaymentExemptionCounter == 0) {
                SncfBeneficiaryClaim.WITH_RESERVATION_FEE
            } else {
                SncfBeneficiaryClaim.NO_RESERVATION_FEE
            }
        }
        if (checkedChanged) {
            view.onCheckedChanged2(hasInformation, beneficiaryClaim, isReservationFree, traveler)
        } else {
            view.onFormValidated(
                hasInformation, beneficiaryClaim,
                beneficiaryRole, false, agentId
            )
        }
    }

    /**
     * The token counts as valid only while the current time is strictly before
     * lastTokenExpirationDate.
     */
    private fun isAgentTokenValid(agent: SncfAgent?): Boolean {
        val expirationDate = agent?.lastTokenExpirationDate
        val expectedDate = Calendar.getInstance().time
        return expectedDate.before(expirationDate)
    }

    /**
     * Child ranks turn the terms off and, with a child-on-knees card, mark the form not savable; a
     * child with any other card leaves the savable state unchanged. All other ranks enable both.
     */
    fun updateChildOptions() {
        if (traveler.profile.ageRank == AgeRank.CHILD || traveler.profile.ageRank == AgeRank.CHILD_UNDER_FOUR) {
            view.onTermsChanged(false)
            if (BradeLiaType.CHILD_ON_KNEES == traveler.profile.bradeLia.type) {
                view.onSavableChanged(false)
            }
        } else {
            view.onSavableChanged(true)
            view.onTermsChanged(true)
        }
    }

    /**
     * Does nothing without a kis profile. Beneficiary information is built only when a claim is
     * chosen and savable is true, and cleared otherwise; a recipient profile takes precedence over
     * an agent, and a null agent id also clears it.
     */
    override fun showSavableState(
        savable: Boolean,
        delegationAgentCpNumber: String
    ) {
        if (traveler.kisProfile == null) {
            return
        }
        if (beneficiaryClaim != null && savable) {
            val benefit: SncfBeneficiaryRole
            val agentID: String?
            val recipient: Boolean
            if (traveler.kisProfile?.sncfRecipient != null) {
                recipient = false
                benefit = SncfBeneficiaryRole.RECIPIENT
                agentID = traveler.kisProfile?.sncfRecipient?.agentId
            } else if (traveler.kisProfile?.sncfAgent != null) {
                if (!isSncfMode) {
                    benefit = SncfBeneficiaryRole.SNCF
                    agentID = traveler.kisProfile?.sncfAgent?.id
                    recipient = true
                } else {
                    // With the mode flag on, the first role takes the delegation number as agent
                    // id; an empty number still yields information with an empty agent id, which
                    // isFormValid rejects when it is not main.
                    benefit = if (beneficiaryRole == SncfBeneficiaryRole.SNCF) {
                        if (delegationAgentCpNumber.isEmpty()) {
                            view.onDetached()
                        }
                        SncfBeneficiaryRole.SNCF
                    } else {
                        SncfBeneficiaryRole.RECIPIENT
                    }
                    agentID = if (beneficiaryRole == SncfBeneficiaryRole.SNCF) {
                        delegationAgentCpNumber
                    } else {
                        traveler.kisProfile?.sncfAgent?.id
                    }
                    recipient = false
                }
            } else {
                recipient = false
                benefit = SncfBeneficiaryRole.RECIPIENT
                agentID = null
            }
            traveler.sncfBeneficiaryInformation =
                agentID?.let { SncfBeneficiaryInformation(benefit, beneficiaryClaim!!, it, recipient) }
        } else {
            traveler.sncfBeneficiaryInformation = null
        }
    }

    /**
     * The beneficiary check runs before onAttach, so a rejected delegation returns without it.
     * Example: a HAPPY_CARD with a ten-character number sets valid to false, and even an eligible,
     * valid fidelity card then returns false; a child under four skips the fidelity check.
     */
    private fun isFormValid(): Boolean {
        val beneficiaryInformation = traveler.sncfBeneficiaryInformation
        if (beneficiaryInformation != null &&
            beneficiaryInformation.role == SncfBeneficiaryRole.SNCF &&
            !beneficiaryInformation.main &&
            beneficiaryInformation.agentId.isEmpty()
        ) {
            return false
        }
        view.onAttach()
        val profile = traveler.profile
        val ageRank = profile?.ageRank
        val fidelityProgram = profile?.fidelityCard
        val fidelityCardNumber = profile?.fidelityProgramCardNumber
        val bradeLiaType = profile?.bradeLia?.type
        val bradeLiaNumber = profile?.bradeLia?.cardNumber
        var valid = true
        if (requiresCardValidation(bradeLiaType) &&
            !validateBradeLia(bradeLiaType, bradeLiaNumber, traveler.birthday, true)
        ) {
            valid = false
        }
        return if (!isFidelityEligible(ageRank, fidelityProgram) ||
            validateFidelityCard(fidelityProgram, fidelityCardNumber, valid, traveler)
        ) {
            valid
        } else {
            false
        }
    }

    /**
     * A type change on a card already stored with an internalId first needs the new type's
     * internalId from the account; every other case updates directly.
     */
    private fun handleBradeLiaChange() {
        val currentCard = editedTraveler.profile.bradeLia
        val newCard = traveler.profile.bradeLia
        if (currentCard.internalId != null && newCard.type != BradeLiaType.NO_CARD
            && currentCard.type != newCard.type
        ) {
            retrieveBradeLiaInternId(newCard.toModel())
        } else {
            updateUserProfile()
        }
    }

    /**
     * onStarted is sent here and again by updateUserProfile when it has calls to make; a failed
     * lookup stops loading and reports the account error.
     */
    private fun retrieveBradeLiaInternId(newCard: BradeLia) {
        view.onStarted()
        scope.launch {
            val commercialCardsResult = accountService.getAccountForCommercialCards()
            if (commercialCardsResult is Result.Success) {
                // Takes the first account card of the same type, or null when the account has
                // none.
                val internalId = commercialCardsResult.data.firstOrNull {
                    it.type == newCard.type
                }?.internalId

                traveler.profile.bradeLia =
                    newCard.copy(internalId = internalId).toLegacyModel()
                // no matching card on the account: the fourth and fifth card fields are cleared as well
                if (internalId == null) {
                    traveler.profile.bradeLia =
                        newCard.copy(newCard.component1(), internalId, newCard.component3(), null, null).toLegacyModel()
                }

                // Called inside this coroutine, it launches its own with traveler now carrying the
                // looked-up card.
                updateUserProfile()
            } else if (commercialCardsResult is Result.Failure) {
                view.onStopped()
                view.onError(commercialCardsResult.error)
            }
        }
    }

    /**
     * Only the happy card, the digipass types and the two military types are checked; every other
     * card type passes without validation.
     */
    private fun requiresCardValidation(type: BradeLiaType?): Boolean {
        return BradeLiaType.HAPPY_CARD == type ||
                BradeLiaHelper.isDigipassType(type) ||
                BradeLiaType.MILITAIRE_1ERE == type ||
                BradeLiaType.MILITAIRE_2NDE == type
    }

    /**
     * A null program counts as eligible, so validateFidelityCard then reports the card-number
     * error for it.
     */
    private fun isFidelityEligible(ageRank: AgeRank?, program: FidelityProgram?): Boolean {
        return ageRank != AgeRank.CHILD_UNDER_FOUR &&
                program != FidelityProgram.NO_PROGRAM
    }

    /**
     * The returned value ignores isFormValid; that argument, set to false after a number error, is
     * only passed to view with each message. Empty numbers pass for every type except HAPPY_CARD
     * and the military ones.
     */
    private fun validateBradeLia(
        type: BradeLiaType?,
        number: String?,
        birthday: Date?,
        isFormValid: Boolean
    ): Boolean {
        var result = isFormValid
        when {
            BradeLiaType.HAPPY_CARD == type -> {
                // Example: an empty number or one that fails the eleven-character check is
                // rejected, and a valid number with no birthday still returns false.
                val isValidNumber = !number.isNullOrEmpty() && BradeLiaHelper.isElevenCharCardNumber(number)
                val hasBirthday = birthday != null

                if (!isValidNumber) {
                    view.onDateChanged(R.string.common_tgvmax_number_error, result)
                    result = false
                }
                if (!hasBirthday) {
                    view.onFieldChanged(R.string.common_tgvmax_birthday_error, result)
                }
                return isValidNumber && hasBirthday
            }

            BradeLiaType.MILITAIRE_1ERE == type || BradeLiaType.MILITAIRE_2NDE == type -> {
                // Military cards need a number that passes the ten-digit check; no birthday is
                // required for them.
                val isValidNumber = !number.isNullOrEmpty() && BradeLiaHelper.isTenDigitCode(number)
                if (!isValidNumber) {
                    view.onDateChanged(R.string.digipass_military_card_number_error, false)
                }
                return isValidNumber
            }

            else -> {
                if (!number.isNullOrEmpty()) {
                    val isValidVin = BradeLiaHelper.isValidVin(number)
                    val hasBirthday = birthday != null
                    if (!isValidVin) {
                        view.onDateChanged(R.string.digipass_card_number_error, result)
                    }
                    if (!hasBirthday) {
                        view.onFieldChanged(R.string.common_digipass_birthday_error, result)
                    }
                    return isValidVin && hasBirthday
                }
            }
        }
        return true
    }

    /**
     * The checks run in order and stop at the first failure: number format or null program, reuse
     * by this traveler, then a birthday for programs matched by the third check.
     */
    private fun validateFidelityCard(
        program: FidelityProgram?, number: String?,
        isFormValid: Boolean, traveler: HumanTraveler
    ): Boolean {
        when {
            program == null ||
                    !FidelityCardChecker.isValidFidelityCardNumber(program, number) -> {
                view.onNameChanged(R.string.fidelitycard_cardnumber_error, isFormValid)
                return false
            }
            FidelityCardChecker.isFidelityCardUsedForTraveler(program, number, traveler) -> {
                view.onNameChanged(R.string.fidelitycard_cardnumber_error_already_used, isFormValid)
                return false
            }
            program.isElixirFidelityCard() -> {
                if (traveler.birthday == null) {
                    view.onBirthDateChanged(R.string.date_error, isFormValid)
                    return false
                }
            }
        }

        return true
    }

    /**
     * A null card is never child-on-knees.
     */
    private fun isChildOnKnees(card: UserBradeLia?): Boolean {
        return card != null && BradeLiaType.CHILD_ON_KNEES == card.type
    }

    private fun isChildUnderFour(ageRank: AgeRank?): Boolean {
        return ageRank == AgeRank.CHILD_UNDER_FOUR
    }
}
