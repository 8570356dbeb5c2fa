/*
 * Drives the detail screen of one past purchase: it fetches the account's email address, then
 * sends a proof of purchase to an address once that address passes a format check. Each step
 * pushes a State into stateEvent, and uiState maps each State to what the screen shows. The
 * mapping reads requestedEmail at the moment it runs. setUp must have finished before
 * makeActionCta; otherwise an empty address goes to the format check.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.map
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryUseCase
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Class representing ViewModel associated to navigoConnect navigation for PurchaseHistoryDetail screen
 * @property purchaseHistoryUseCase [PurchaseHistoryUseCase]
 * @property userInfoUseCase [UserInfoUseCase]
 * @property checkEmailUseCase [CheckEmailValidityUseCase]
 * @property purchaseHistoryDetailTracker [PurchaseHistoryDetailTracker]
 * */
class PurchaseHistoryDetailViewModel @Inject constructor(
    private val purchaseHistoryUseCase: PurchaseHistoryUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val checkEmailUseCase: CheckEmailValidityUseCase,
    private val purchaseHistoryDetailTracker: PurchaseHistoryDetailTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Private, writable source of every state change; only this class writes it, and the screen
     * reads it through state.
     */
    private val stateEvent = SingleLiveEvent<State>()

    val state: LiveData<State>
        get() = stateEvent

    /**
     * Null until setUp's fetch returns a success; it is public, so the screen can also set it. It
     * is sent to the proof request next to the typed address.
     */
    var accountEmail: String? = null

    /** The address of the last proof request, offered again when that request fails. */
    private var requestedEmail: String = ""

    /**
     * The screen's state: the detail stays shown while nothing runs, a failed request offers to
     * retry with the same address, and a badly formed address is told in a snackbar.
     */
    val uiState: LiveData<PurchaseHistoryDetailUiState> = state.map {
        when (it) {
            State.Loading -> PurchaseHistoryDetailUiState.Loading
            State.RequestInProgress -> PurchaseHistoryDetailUiState.LoadingProofSending
            // requestedEmail is read when RequestError is mapped, which is why sendProof stores
            // the address before the request starts.
            State.RequestError -> PurchaseHistoryDetailUiState.Error(requestedEmail)
            // The snackbar gets onSnackBarHidden as its callback, so closing it brings the screen
            // back to the loaded-address state.
            State.BadEmailFormat -> PurchaseHistoryDetailUiState.SnackBar(::onSnackBarHidden, SnackBarDuration(SnackbarDuration.Short))
            is State.EmailLoaded, State.RequestSuccess -> PurchaseHistoryDetailUiState.Hidden
        }
    }

    /**
     * The detail's action sends the purchase proof to the account's address.
     */
    fun makeActionCta(contract: PurchasedContract) = sendProof(contract, accountEmail ?: "")

    fun sendProof(contract: PurchasedContract, email: String) {
        // Stored before the request so that a later RequestError offers this same address; calling
        // requestProof directly keeps the previous value.
        requestedEmail = email
        requestProof(contract.orderId, contract.status, email)
    }

    private fun onSnackBarHidden(result: SnackbarResult) {
        // The snackbar result is ignored: dismissed or not, the screen returns to the plain detail
        // with the account address.
        stateEvent.value = State.EmailLoaded(accountEmail)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        purchaseHistoryDetailTracker.trackScreen()
        // Re-emits an address that was already fetched, so a new owner shows it without a Loading
        // state or a new fetch.
        accountEmail?.let { stateEvent.value = State.EmailLoaded(it) }
    }

    /**
     * Method to start setup step
     */
    fun setUp() {
        // Fetches only while the address is null; a failed fetch leaves it null, so calling setUp
        // again tries once more.
        if (null == accountEmail) {
            stateEvent.value = State.Loading
            viewModelScope.launch {
                // Any result other than UserInfoStatus.Success gives null, and EmailLoaded(null)
                // is still emitted so Loading ends.
                accountEmail = (userInfoUseCase.userInfo() as? UserInfoStatus.Success)?.userInfoEntity?.email
                stateEvent.value = State.EmailLoaded(accountEmail)
            }
        }
    }

    /**
     * Method to perform get proof request
     * @param purchaseId [Int]
     */
    fun requestProof(
        purchaseId: Int,
        purchaseStatus: PurchaseStatus,
        inputEmail: String
    ) {
        // A badly formed address stops here, so no request is made and no tracking event is sent.
        if (!checkEmailUseCase.checkEmailValidity(inputEmail)) {
            stateEvent.value = State.BadEmailFormat
        } else {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so this value can be set directly
                // from inside the coroutine before the request suspends.
                stateEvent.value = State.RequestInProgress
                // Both the typed address and the account address are passed on; each outcome is
                // tracked before its state is emitted.
                when (purchaseHistoryUseCase.getPurchaseProof(
                    purchaseId,
                    inputEmail,
                    accountEmail,
                    purchaseStatus
                )) {
                    is RepoResponse.Error -> {
                        purchaseHistoryDetailTracker.trackProofSendFailed()
                        stateEvent.value = State.RequestError
                    }
                    is RepoResponse.Success -> {
                        purchaseHistoryDetailTracker.trackProofSendSuccess()
                        stateEvent.value = State.RequestSuccess
                    }
                }
            }
        }
    }

    /**
     * Each case maps to exactly one UI state in uiState; EmailLoaded and RequestSuccess both end
     * in Hidden.
     */
    sealed class State {
        object Loading : State()
        data class EmailLoaded(val email: String?) : State()
        object RequestInProgress : State()
        object BadEmailFormat : State()
        object RequestError : State()
        object RequestSuccess : State()
    }
}
