/*
 * Drives the catalog screen: it reads the NFC feature chosen in a repository, loads the support's
 * contracts and, when that feature's flag allows, the remote offers, and publishes results through
 * four LiveData streams for view actions, support content, avatar and catalog state. Lifecycle
 * callbacks start the work, and every onResume runs a full refresh. Offer failures become view
 * actions and catalog states; a pending-operations error on Demat fetches the pending operation,
 * then materializes it or starts a refund, and each ends in a message and a catalog reload. Code
 * that assigns .value expects the main thread; postValue callers may run anywhere.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.nfc.Tag
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.catalog.RefreshHceUseCase
import fr.velbemex.sdkidfm.domain.catalog.RetrieveOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.model.OperationType
import fr.velbemex.sdkidfm.domain.contracts.ContractsUseCase
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.initialization.FeatureFlagRepository
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElement
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As a DefaultLifecycleObserver, onCreate and onResume run only once the view model is added as an
 * observer to a lifecycle. Several members are internal so that other code in the module, such as
 * the helper objects built in onOfferItemClick and redirectToSav, can reach them.
 */
@SuppressWarnings("LongParameterList")
internal class CatalogViewModel @Inject constructor(
    internal val selectedOfferUseCase: SelectedOfferUseCase,
    private val retrieveOfferUseCase: RetrieveOfferUseCase,
    internal val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase,
    private val pendingOperationsUseCase: PendingOperationsUseCase,
    private val materializeUseCase: MaterializeUseCase,
    private val savRefundUseCase: SavRefundUseCase,
    internal val userInfoUseCase: UserInfoUseCase,
    private val contractsUseCase: ContractsUseCase,
    private val refreshHceUseCase: RefreshHceUseCase,
    private val supportTypeRepository: SecureElementSupportTypeRepository,
    private val initUseCase: NfcInitialisationUseCase,
    private val tracker: CatalogTracker,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val featureFlagRepository: FeatureFlagRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Internal so that code elsewhere in the module can emit actions directly; views observe it
     * through catalogViewAction.
     */
    internal val viewActionEvent = SingleLiveEvent<CatalogViewAction>()
    /**
     * The same object as viewActionEvent, held under a second name and exposed read-only through
     * the catalogViewAction getter.
     */
    private val viewActionLiveData: SingleLiveEvent<CatalogViewAction> = viewActionEvent

    /**
     * Carries the support (contracts) part of the screen, separate from the offers held in
     * catalogStateData.
     */
    private val supportContentEvent = SingleLiveEvent<SupportContentState>()
    private val supportContentLiveData: SingleLiveEvent<SupportContentState> = supportContentEvent

    private val avatarEvent = SingleLiveEvent<AvatarState>()
    private val avatarLiveData: SingleLiveEvent<AvatarState> = avatarEvent

    /**
     * Starts as CatalogState.Loading, so observers see the loading state before any refresh runs.
     */
    private val catalogStateData: MutableLiveData<CatalogState> = MutableLiveData(CatalogState.Loading)
    private val catalogStateLiveData: MutableLiveData<CatalogState> = catalogStateData

    /**
     * Cancelled at the end of each retrieveOffers call if one is held.
     */
    private var offersRefreshJob: Job? = null
    private var offersJob: Job? = null

    //// ENTRYPOINTS

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The tracker call runs in a coroutine, while the support state below is set
        // synchronously.
        viewModelScope.launch {
            tracker.trackScreenCatalog()
        }
        // No secure element has been looked up yet, so the first support state carries null.
        supportContentEvent.value = Loading(getSelectedFeature(), null)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            // Runs on every resume, so returning to this screen reloads both contracts and offers.
            doRefreshContractsAndCatalog()
        }
    }

    fun onOfferItemClick(offer: Offer) {
        viewModelScope.launch {
            // The helper runs off the main thread; any of its calls back into this class that set
            // .value must switch back, as openOffer does.
            withContext(Dispatchers.IO) {
                OpenOfferCoroutine(this@CatalogViewModel, offer)()
            }
        }
    }

    fun refreshCatalog() {
        viewModelScope.launch {
            pullCatalog()
        }
    }

    /**
     * The flag is nullable and defaults to false, and it is passed unchanged to the
     * connection-check helper.
     */
    fun redirectToSav(fromSavIntro: Boolean? = false) {
        // Tracked synchronously, before the coroutine starts.
        tracker.trackEventCatalogSavIntro()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ConnectionCheckCoroutine(this@CatalogViewModel, fromSavIntro)()
            }
        }
    }

    fun redirectToUserAccount() {
        viewModelScope.launch {
            if (connectUseCase.isConnected()) {
                tracker.trackEventUserAccount()
                postAction(CatalogViewAction.OnRedirectToUserAccount)
            } else {
                tracker.trackEventUserAccountConnection()
                // The request code tells this connection request apart from the CONNECT_FOR_OFFER
                // one sent by showMissingUserInformation.
                postAction(
                    CatalogViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode)
                )
            }
        }
    }

    fun onBackPressed() {
        // Demat goes back to the anchor and Topup to the pass content; None is not a valid state
        // here and throws.
        viewActionEvent.value = when (getSelectedFeature()) {
            NfcSelectedFeature.Demat -> CatalogViewAction.GoToAnchor
            NfcSelectedFeature.Topup -> CatalogViewAction.GoToPassContent
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : ${getSelectedFeature()}")
        }
    }

    fun onFinalizeTopUpPendingOperation() {
        // Resets the action stream after the view has handled FinalizeTopUpPendingOperation.
        viewActionEvent.value = CatalogViewAction.Idle
    }

    fun refreshHce() {
        viewModelScope.launch {
            // Both values are read before the refresh; the count is used only for tracking on
            // failure.
            val secureElements = supportTypeRepository.getAvailableSecureElements()
            val activeSecureElement = supportTypeRepository.getActiveSecureElement()
            supportContentEvent.value = Loading(getSelectedFeature(), activeSecureElement)
            when (refreshHceUseCase.refreshHce()) {
                MaterializationResult.Success -> {
                    // Re-reads the feature state after a successful refresh, then reloads
                    // contracts and offers as on resume.
                    initUseCase.featuresState()
                    doRefreshContractsAndCatalog()
                }

                is MaterializationResult.Failure -> {
                    // Records whether the user had a choice of secure elements, for example true
                    // when two are available.
                    tracker.trackHceManualRefreshError(secureElements.size > 1)
                    // The support area asks again for a refresh; the catalog state is left as it
                    // was.
                    supportContentEvent.value = HceRefreshNeeded(getSelectedFeature(), activeSecureElement)
                }
            }
        }
    }

    //// PRIVATE METHODS
    private suspend fun doRefreshContractsAndCatalog() {
        // Both the support and the catalog go to loading first, so stale contracts or offers are
        // not shown during the reload.
        val activeSecureElement = supportTypeRepository.getActiveSecureElement()
        supportContentEvent.value = Loading(getSelectedFeature(), activeSecureElement)
        catalogStateData.value = CatalogState.Loading
        loadSupportContent()
        // Offers are only retrieved when the HCE support does not need a refresh first
        if (activeSecureElement != null && activeSecureElement.isHceExpired()) return
        // With an expired HCE element the method returns before this line, so the catalog stays
        // Loading while the support shows HceRefreshNeeded.
        retrieveOffers()
    }

    /**
     * Switches to Main because .value may only be set on the main thread, and callers may be on
     * IO.
     */
    internal suspend fun openOffer(offerId: String) = withContext(Dispatchers.Main) {
        tracker.trackEventCatalogOffer(offerId)
        viewActionEvent.value = CatalogViewAction.OnOfferRequested
    }

    /**
     * Uses postValue, so the action reaches observers later on the main thread, whatever thread
     * the caller is on.
     */
    internal suspend fun postAction(action: CatalogViewAction) = withContext(Dispatchers.Default) {
        viewActionEvent.postValue(action)
    }

    /**
     * retrieveOffers and updateAvatar assign .value, so this entry from refreshCatalog runs them
     * on Main.
     */
    private suspend fun pullCatalog() = withContext(Dispatchers.Main) {
        retrieveOffers()
    }

    /**
     * Uses postValue so it can be called from any thread.
     */
    internal fun showMissingUserInformation() {
        viewActionEvent.postValue(
            CatalogViewAction.MissingUserInformation(RequestCode.CONNECT_FOR_OFFER.requestCode)
        )
    }

    private suspend fun handleRetrieveRemoteOfferFailure(failure: OfferResult.Failure) {
        when (val error = failure.error) {
            // An empty catalog is not treated as an error: no action is emitted and no error is
            // tracked.
            CatalogError.Empty -> catalogStateData.postValue(CatalogState.Empty)
            is CatalogError.Sis -> {
                // Sis and partner errors are tracked with one event, told apart by the isSisError
                // flag.
                tracker.trackEventCatalogError(isSisError = true)
                viewActionEvent.postValue(CatalogViewAction.ShowSisError)
                catalogStateData.postValue(CatalogState.Error)
            }

            is CatalogError.PartnerError -> {
                tracker.trackEventCatalogError(isSisError = false)
                viewActionEvent.postValue(CatalogViewAction.ShowPaylineError)
                catalogStateData.postValue(CatalogState.Error)
            }

            is CatalogError.BadRequest -> {
                viewActionEvent.postValue(CatalogViewAction.ShowMessageError)
                catalogStateData.postValue(CatalogState.Error)
            }

            CatalogError.NoConnection -> notifyNoConnection(CatalogViewAction.ShowMessageError)

            is CatalogError.EligibilityError -> {
                viewActionEvent.postValue(CatalogViewAction.ShowMessageError)
                catalogStateData.postValue(CatalogState.Error)
            }

            // On Demat the pending operation is fetched and resolved here; on Topup the view is
            // asked to finish it and later resets the stream with onFinalizeTopUpPendingOperation.
            CatalogError.PendingOperations -> {
                when (getSelectedFeature()) {
                    NfcSelectedFeature.None -> throw IllegalArgumentException("Unknown support")
                    NfcSelectedFeature.Demat -> handlePendingOperations()
                    NfcSelectedFeature.Topup -> viewActionEvent.postValue(CatalogViewAction.FinalizeTopUpPendingOperation)
                }
            }

            CatalogError.TimeOut -> {
                viewActionEvent.postValue(CatalogViewAction.ShowMessageError)
                catalogStateData.postValue(CatalogState.Error)
            }

            // This branch and MissingReadPhonePermission emit an action but leave the catalog
            // state unchanged, for example still Loading after a resume refresh.
            CatalogError.MissingPassInfo -> {
                viewActionEvent.postValue(CatalogViewAction.RequestCardInfo)
            }

            CatalogError.MissingReadPhonePermission -> viewActionEvent.postValue(CatalogViewAction.MissingReadPhonePermission)

            is CatalogError.Unknown -> {
                viewActionEvent.postValue(CatalogViewAction.ShowMessageError)
                catalogStateData.postValue(CatalogState.Error)
            }
        }
    }

    /**
     * Runs on Main because it sets .value. Both actions are set synchronously, in order:
     * NoConnection first, then the caller's action. LiveData's postValue can drop all but the last
     * pending value.
     */
    private suspend fun notifyNoConnection(catalogViewAction: CatalogViewAction) = withContext(Dispatchers.Main) {
        viewActionEvent.value = CatalogViewAction.NoConnection
        viewActionEvent.value = catalogViewAction
        catalogStateData.value = CatalogState.Error
    }

    /**
     * Expired HCE skips the contracts lookup entirely; otherwise it shows Loading, then either the
     * contracts, an empty support, or an error.
     */
    private suspend fun loadSupportContent() {
        val activeSecureElement = supportTypeRepository.getActiveSecureElement()
        if (activeSecureElement != null && activeSecureElement.isHceExpired()) {
            supportContentEvent.value = HceRefreshNeeded(getSelectedFeature(), activeSecureElement)
        } else {
            supportContentEvent.value = Loading(getSelectedFeature(), activeSecureElement)
            when (val result = contractsUseCase.getContracts()) {
                is ContractsResult.Success -> {
                    // A successful lookup with no contracts shows EmptySupport rather than
                    // ReadSupportSuccess.
                    if (result.contracts.isNotEmpty()) {
                        supportContentEvent.value =
                            ReadSupportSuccess(getSelectedFeature(), activeSecureElement, result.contracts)
                    } else {
                        supportContentEvent.value = EmptySupport(getSelectedFeature(), activeSecureElement)
                    }
                }

                is ContractsResult.Failure -> {
                    tracker.trackDisplaySupportContentError()
                    supportContentEvent.value = ReadSupportError(getSelectedFeature(), activeSecureElement)
                }
            }
        }
    }

    private suspend fun retrieveOffers() {
        // Read once here; other methods call getSelectedFeature again and may see a newer value.
        val selectedFeature = getSelectedFeature()
        // Offers are fetched only when the selected feature's own flag is on. For example, Demat
        // with the Demat flag on fetches, but Topup with only the Demat flag on, or None with any
        // flags, ends in Deactivated.
        if ((featureFlagRepository.isCatalogDematEnabled() && selectedFeature == NfcSelectedFeature.Demat) ||
            (featureFlagRepository.isCatalogTopupEnabled() && selectedFeature == NfcSelectedFeature.Topup)
        ) {
            // The avatar is refreshed before the offers request, using the current connection
            // status.
            updateAvatar(connectUseCase.isConnected())
            when (val result = retrieveOfferUseCase.retrieveRemoteOffer()) {
                is OfferResult.Success -> {
                    // An empty offer list becomes Empty; only a non-empty list is tracked as a
                    // displayed catalog.
                    if (result.offers.isEmpty()) catalogStateData.postValue(CatalogState.Empty)
                    else {
                        tracker.trackScreenCatalogDisplayed()
                        catalogStateData.postValue(CatalogState.Offers(result.offers))
                    }
                }

                is OfferResult.Failure -> handleRetrieveRemoteOfferFailure(result)
            }
        } else {
            // Set with .value, so this branch needs the main thread; both callers run it there.
            catalogStateData.value = CatalogState.Deactivated
        }
        offersRefreshJob?.cancel()
    }

    /**
     * All three outcomes show a pending message; only NoConnection also emits the NoConnection
     * action, through notifyNoConnection.
     */
    private suspend fun startRefund(ticketId: String, nfcTag: Tag?) {
        when (val result = savRefundUseCase.startOperationRefund(
            ticketId,
            nfcTag,
            getSelectedFeature()
        )) {
            is StartOperationRefundResult.Failure -> {
                when (result.error) {
                    StartOperationRefundError.NoConnection -> notifyNoConnection(
                        CatalogViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
                    )

                    else -> viewActionEvent.postValue(
                        CatalogViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
                    )
                }
            }

            StartOperationRefundResult.Success -> {
                viewActionEvent.postValue(
                    CatalogViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_if_refund_ok_later)
                )
                // refreshCatalog launches its own coroutine, so the reload runs separately and
                // this method returns without waiting for it.
                refreshCatalog()
            }
        }
    }

    /**
     * Every failure shows the same failure message; the error kinds differ only in tracking and,
     * for NoConnection, the extra NoConnection action.
     */
    private suspend fun materialize(ticketId: String) {
        when (val result = materializeUseCase.materialize(ticketId)) {
            MaterializationResult.Success -> {
                tracker.trackPendingOperationMaterializationSuccess()
                viewActionEvent.postValue(
                    CatalogViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_if_sale_ok_later)
                )
                refreshCatalog()
            }

            is MaterializationResult.Failure -> {
                when (result.error) {
                    MaterializationError.NoConnection -> {
                        notifyNoConnection(
                            CatalogViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
                        )
                    }

                    MaterializationError.HceExpirationError -> {
                        tracker.trackHceExpirationError()
                        viewActionEvent.postValue(
                            CatalogViewAction.ShowPendingMessage(
                                R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation
                            )
                        )
                    }

                    else -> {
                        tracker.trackPendingMaterializationError()
                        viewActionEvent.postValue(
                            CatalogViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
                        )
                    }
                }
            }
        }
    }

    /**
     * Resolves the pending operation found on a Demat catalog request. A timeout or eligibility
     * failure is only tracked and changes nothing on screen.
     */
    private suspend fun handlePendingOperations() {
        when (val result = pendingOperationsUseCase.pendingOperations()) {
            is PendingOperationsResult.Failure -> when (result.error) {
                PendingOperationsError.TimeOut -> tracker.trackPendingOperationTimedOut()
                is PendingOperationsError.EligibilityError ->
                    tracker.trackPendingOperationEligibilityError()

                PendingOperationsError.NoConnection -> notifyNoConnection(CatalogViewAction.ShowMessageError)
                else -> {
                    tracker.trackPendingOperationGenericError()
                    viewActionEvent.postValue(CatalogViewAction.ShowMessageError)
                    catalogStateData.postValue(CatalogState.Error)
                }
            }

            is PendingOperationsResult.Success -> {
                // Nothing happens when the result holds no pending operation or the operation has
                // no id.
                result.pendingOperations?.apply {
                    operationId?.let { ticketId ->
                        when (this.pendingOperationTypeList?.firstOrNull()) {
                            OperationType.ProcessSaleContractOperation, OperationType.ProcessReloadContractOperation -> {
                                tracker.trackPendingMaterializationInProgress()
                                materialize(ticketId)
                            }

                            // The refund is started without an NFC tag.
                            OperationType.ProcessInhibitionContractOperation -> startRefund(ticketId, null)
                            else -> {
                                viewActionEvent.postValue(CatalogViewAction.ShowMessageError)
                                catalogStateData.postValue(CatalogState.Error)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows Anonymous at once (a main-thread .value), then posts the final state after the photo
     * lookup. Connected but with no photo still ends as Anonymous.
     */
    private suspend fun updateAvatar(isConnected: Boolean) {
        avatarEvent.value = AvatarState.Anonymous()
        val photoUri = userPhotoUseCase.getUserPhoto()
        avatarEvent.postValue(
            if (isConnected && photoUri != null) AvatarState.Connected(photoUri)
            else AvatarState.Anonymous()
        )
    }

    val catalogViewAction: LiveData<CatalogViewAction> get() = viewActionLiveData

    val supportContentState: LiveData<SupportContentState> get() = supportContentLiveData

    val avatarState: LiveData<AvatarState> get() = avatarLiveData

    val catalogState: LiveData<CatalogState> get() = catalogStateLiveData

    /**
     * Reads the repository on every call rather than caching, so each state built by this class
     * carries the feature current at that moment.
     */
    fun getSelectedFeature() = nfcSelectedFeatureRepository.selectedFeature

    companion object {}

    //// STATES
    sealed class CatalogState {
        object Loading : CatalogState()
        object Empty : CatalogState()
        object Error : CatalogState()
        /**
         * Shown when the selected feature's catalog flag is off, or when the feature is None.
         */
        object Deactivated : CatalogState()
        data class Offers(val offers: List<Offer>) : CatalogState()
    }

    //// ACTIONS
    sealed class CatalogViewAction {
        object Idle : CatalogViewAction()
        object ShowMessageError : CatalogViewAction()
        object ShowSisError : CatalogViewAction()
        object ShowPaylineError : CatalogViewAction()
        object ShowPartnerError : CatalogViewAction()
        object NoConnection : CatalogViewAction()
        object MissingReadPhonePermission : CatalogViewAction()
        object OnRedirectToSav : CatalogViewAction()
        object OnRedirectToSavTicketNotFound : CatalogViewAction()
        object OnRedirectToUserAccount : CatalogViewAction()
        object OnOfferRequested : CatalogViewAction()
        object FinalizeTopUpPendingOperation : CatalogViewAction()
        /**
         * The Int carries a RequestCode value, such as CONNECT_FOR_USER_ACCOUNT or
         * CONNECT_FOR_OFFER.
         */
        data class OnConnectionRequested(val request: Int) : CatalogViewAction()
        data class MissingUserInformation(val request: Int) : CatalogViewAction()
        /**
         * Holds a string resource id, not the text itself.
         */
        data class ShowPendingMessage(val messageRes: Int) : CatalogViewAction()
        object RequestCardInfo : CatalogViewAction()
        object GoToAnchor : CatalogViewAction()
        object GoToPassContent : CatalogViewAction()
    }

    //// SUPPORTS
    sealed interface SupportContentState {
        val feature: NfcSelectedFeature
        val activeSecureElement: SecureElement?
    }

    /**
     * Not CatalogState.Loading: unqualified Loading(...) calls inside this class build this
     * support state.
     */
    data class Loading(
        override val feature: NfcSelectedFeature,
        override val activeSecureElement: SecureElement?
    ) : SupportContentState

    data class EmptySupport(
        override val feature: NfcSelectedFeature,
        override val activeSecureElement: SecureElement?
    ) : SupportContentState

    data class ReadSupportSuccess(
        override val feature: NfcSelectedFeature,
        override val activeSecureElement: SecureElement?,
        val contracts: List<Contract>
    ) : SupportContentState

    /**
     * Emitted when the active secure element reports an expired HCE, or when a manual refresh
     * fails.
     */
    data class HceRefreshNeeded(
        override val feature: NfcSelectedFeature,
        override val activeSecureElement: SecureElement?
    ) : SupportContentState

    /**
     * A plain class, not a data class, so two instances with the same fields are not equal and
     * each one is a distinct value.
     */
    class ReadSupportError(
        override val feature: NfcSelectedFeature,
        override val activeSecureElement: SecureElement?
    ) : SupportContentState

}
