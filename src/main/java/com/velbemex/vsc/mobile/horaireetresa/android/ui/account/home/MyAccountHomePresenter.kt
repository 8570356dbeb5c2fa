/*
 * Fills the account home screen by reading the held UserAccount, TravelerFacade data and
 * AppPreferences2 flags, and turning them into calls on an AccountView. The presenter hands itself
 * to the view through setStartable at construction, and start() fills every section in one pass.
 * The TravelerListView callbacks then handle user actions. Companion and pet deletions run as
 * coroutines launched on the injected scope with coroutineContextProvider.mainScope, and the local
 * TravelerFacade list changes only after a Success result. userAccount can be replaced through
 * setUserAccount, and every later render reads the new account.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home

import app.common.CoroutineScopes
import app.cardtype.resourceId
import com.velbemex.repository.account.AccountService
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView
import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.Callback
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.auth.session.GetCreditCardsCall
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion
import com.velbemex.vsc.mobile.horaireetresa.android.bean.creditCardsToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.resId
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyAccountHomePresenter @JvmOverloads constructor(
    mAccountView: AccountView,
    private val accountService: AccountService,
    private val coroutineScope: CoroutineScope,
    private var userAccount: UserAccount,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes(),
) : TravelerListView {

    private val view = mAccountView

    /**
     * Registering in init means the view holds this presenter before any other method can run.
     */
    init {
        view.setStartable(this)
    }

    private fun showTravelers() {
        val travelerList = TravelerFacade.getTravelers()
        view.showTravelers(travelerList)
    }

    /**
     * The action and card text depend on the fidelity program, and the prefix text and colour
     * depend only on demat availability. A null program takes the add/empty branch but still
     * passes its prefix, because only an exact NO_PROGRAM sends -1 in place of the prefix
     * resource.
     */
    private fun showFidelityCard() {
        val fidelity = userAccount.fidelityProgram
        val action: Int
        val card: Int
        val fidelityPrefix: Int
        val fidelityPrefixTextColor: Int
        if (fidelity != null && fidelity != FidelityProgram.NO_PROGRAM) {
            action = R.string.common_modify
            card = fidelity.resId()
        } else {
            action = R.string.common_add
            card = R.string.my_account_home_fidelity_card_empty
        }
        if (userAccount.isFidelityCb2dAvailable) {
            fidelityPrefix = R.string.my_account_home_card_fid_demat_on
            fidelityPrefixTextColor = R.color.mea_positif
        } else {
            fidelityPrefix = R.string.my_account_home_card_fid_demat_off
            fidelityPrefixTextColor = R.color.information
        }
        if (FidelityProgram.NO_PROGRAM != fidelity) {
            view.showDateRange(action, card, fidelityPrefix, fidelityPrefixTextColor)
        } else {
            view.showDateRange(action, card, -1, fidelityPrefixTextColor)
        }
    }

    private fun showUserName() {
        view.showMessage(userAccount.formattedFirstName, hasSncfProfile())
    }

    /**
     * Recipient is checked before agent, so a profile with both calls hideDialog. A missing
     * profile, or a profile with neither, calls hideFooter.
     */
    private fun showSncfProfileState() {
        when {
            userAccount.mUser?.kisProfile != null -> when {
                userAccount.mUser?.kisProfile?.sncfRecipient != null -> view.hideDialog()
                userAccount.mUser?.kisProfile?.sncfAgent != null -> view.showHeader()
                else -> view.hideFooter()
            }
            else -> view.hideFooter()
        }
    }

    /**
     * A Success first removes the pet from the local store, then hides the spinner and redraws the
     * traveler list. A Failure only reports the error, and Loading is ignored.
     */
    private fun handlePetDeleteResultInstance(result: Result<*>, pet: Pet) {
        when (result) {
            is Result.Success<*> -> {
                TravelerFacade.deletePet(pet)
                view.hideSpinner()
                showTravelers()
            }
            is Result.Failure -> {
                view.showError(result.error)
            }
            Result.Loading -> Unit
        }
    }

    /**
     * Follows the same rules as the pet handler, but removes a companion.
     */
    private fun handleCompanionDeleteResult(result: Result<*>, companion: Companion) {
        when (result) {
            is Result.Success<*> -> {
                TravelerFacade.deleteCompanion(companion)
                view.hideSpinner()
                showTravelers()
            }
            is Result.Failure -> {
                view.showError(result.error)
            }
            Result.Loading -> Unit
        }
    }

    /**
     * True only when a kis profile exists and it carries an agent or recipient entry; showUserName
     * passes this flag to the view.
     */
    private fun hasSncfProfile(): Boolean = userAccount.mUser?.kisProfile != null &&
            (userAccount.mUser?.kisProfile?.sncfAgent != null ||
                    userAccount.mUser?.kisProfile?.sncfRecipient != null)

    /**
     * A missing card, or a card of type NO_CARD, shows add with the empty text; any other type
     * shows modify with that type's resource.
     */
    private fun showBradeLia() {
        var bradeLiaExpiration: Date? = null
        var bradeLiaType: BradeLiaType? = null
        val userBradeLia = userAccount.bradeLia
        if (userBradeLia != null) {
            bradeLiaExpiration = userBradeLia.validityEnds
            bradeLiaType = userBradeLia.type
        }
        val action: Int
        val commercialType: Int

        //Manage user functionalities
        if (bradeLiaType == null || bradeLiaType == BradeLiaType.NO_CARD) {
            action = R.string.common_add
            commercialType = R.string.my_account_home_commercial_card_empty
        } else {
            action = R.string.common_modify
            commercialType = bradeLiaType.resourceId()
        }
        view.showPosition(action, commercialType)

        // Add expiration date if exists
        if (!BradeLiaHelper.isCardExpired(userBradeLia) && !BradeLiaHelper.isCardInAvailableList(userBradeLia)) {
            if (bradeLiaExpiration != null) {
                view.showDate(bradeLiaExpiration)
            }
        } else {
            view.clearMessage()
        }
        showNoticeIfEnabled()
    }

    /**
     * Shows the spinner and loading state, then fetches credit cards through GetCreditCardsCall.
     * On success, alerts pass through Alert.ConvertFromModel and cards through
     * creditCardsToLegacyModel. Both the success and failure paths hide the spinner and the retry
     * view.
     */
    override fun onAddTraveler() {
        view.showSpinner()
        view.showLoading()
        GetCreditCardsCall(object : Callback<Result.Success<List<CreditCard>>> {
            override fun success(result: Result.Success<List<CreditCard>>) {
                view.showAlerts(
                    Adapters.fromIterable(
                        result.alerts,
                        Alert.ConvertFromModel()
                    )
                )
                view.showCreditCards(creditCardsToLegacyModel(result.data))
                view.hideSpinner()
                view.hideRetry()
            }

            override fun failure(error: RuntimeException) {
                view.showException(error)
                view.hideSpinner()
                view.hideRetry()
            }
        }).execute()
    }

    /**
     * Only swaps the reference; nothing is redrawn until start() runs again.
     */
    fun setUserAccount(userAccount: UserAccount) {
        this.userAccount = userAccount
    }

    /**
     * Deletes the record behind the pet's publicCompanionID through companionService. The Result
     * is handled in the same coroutine.
     */
    override fun onEditPet(pet: Pet) {
        coroutineScope.launch(coroutineContextProvider.mainScope) {
            val response = accountService.companionService.deleteCompanion(
                pet.publicCompanionID
            )

            handlePetDeleteResultInstance(response, pet)
        }
    }

    override fun onRemoveTraveler(companion: Traveler) {
        view.showTraveler(companion)
    }

    override fun onSaveTravelers() {
        view.showFooter()
    }

    override fun onCancelTravelers() {
        navigateHome()
    }

    override fun onRefreshTravelers() {
        view.hideHeader()
    }

    /**
     * NO_CARD hides navigation. Any other case, including a null card, checks the bullet on a
     * fresh UserAccount built from HRA.getContext() rather than on the held account, then always
     * calls hideRefreshing.
     */
    override fun onBack() {
        val bradeLia = userAccount.bradeLia
        if (bradeLia != null && BradeLiaType.NO_CARD == bradeLia.type) {
            view.hideNavigation()
        } else {
            if (BulletView.BulletMode.NONE != UserAccount(HRA.getContext()).bradeLiaExpirationBullet) {
                disableBradeLiaAlert()
            }
            view.hideRefreshing()
        }
    }

    /**
     * Also clears the fidelity card download bullet on the held account.
     */
    override fun onTravelersLoaded() {
        view.showRetry()
        userAccount.disableFidelityCardDownloadBullet()
    }

    fun showNoticeIfEnabled() {
        if (BradeLiaRules.hasValidBradeLia()) {
            view.showNavigation()
        }
    }

    fun checkSncfConnect() {
        // Both conditions are required: a null eligibility flag counts as false, and the creation
        // base URL must be non-blank.
        if (userAccount.mUser?.isEligibleConnect == true && UrlManager.getInstance().creationBaseUrl.isNullOrBlank().not()) {
            view.hideLoading()
        }
    }

    /**
     * showBradeLia also calls showNoticeIfEnabled, so navigation may be shown during start.
     */
    override fun start() {
        showUserName()
        showTravelers()
        checkSncfConnect()

        showBradeLia()
        showFidelityCard()
        showSncfProfileState()

        // These three sections read AppPreferences2 and FeatureFlags, not userAccount.
        showCompanionCount()
        showSncfStatus()
        showAccountState()

        showModuleConfig()
    }

    fun disableBradeLiaAlert() {
        userAccount.disableCurrentBradeLiaAlert()
    }

    fun navigateHome() {
        view.showDialog()
    }

    override fun onEditCompanion(companion: Companion) {
        coroutineScope.launch(coroutineContextProvider.mainScope) {
            val response = accountService.companionService.deleteCompanion(
                companion.publicCompanionID
            )

            handleCompanionDeleteResult(response, companion)
        }
    }

    /**
     * The first matching rule wins. A null or blank card number calls showContent even when the
     * user has opted in to marketing; after that, opt-in calls refreshView, and anything else
     * calls showRefreshing.
     */
    private fun showAccountState() {
        when {
            AppPreferences2.getCardNumber().isNullOrBlank() -> {
                view.showContent()
            }
            AppPreferences2.isMarketingOptIn() -> {
                view.refreshView()
            }
            else -> {
                view.showRefreshing()
            }
        }
    }

    /**
     * A saved profile shows the empty state and hides the content; otherwise only the credit cards
     * are hidden.
     */
    private fun showSncfStatus() {
        when {
            AppPreferences2.isProfileSaved() -> {
                view.showEmptyState()
                view.hideContent()
            }
            else -> view.hideCreditCards()
        }
    }

    private fun showCompanionCount() {
        // A null stored list counts as 0.
        val companionCount = AppPreferences2.getCreditCards().orEmpty().size
        view.showCount(companionCount)
    }

    /**
     * The view's enabled state follows the showFceRegistration flag as read at each start().
     */
    private fun showModuleConfig() {
        val moduleConfig = FeatureFlags.getInstance()
        view.setEnabled(moduleConfig.showFceRegistration)
    }
}
