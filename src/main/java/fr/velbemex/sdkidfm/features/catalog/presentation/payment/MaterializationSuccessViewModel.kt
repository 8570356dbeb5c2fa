/*
 * Backs the screen shown after a successful materialization. It sets the user's avatar, chooses
 * between opening the user account or asking for sign-in, and exposes the active secure element
 * support type. Each method starts its own coroutine in viewModelScope, so work stops when the
 * ViewModel is cleared. Results reach the screen only through the LiveData properties, and avatar
 * and navigation values go through SingleLiveEvent instances.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MaterializationSuccessViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase,
    private val seSupportTypeRepository: SecureElementSupportTypeRepository
) : ViewModel() {

    private val avatarEvent = SingleLiveEvent<AvatarState>()
    val avatarState: LiveData<AvatarState> = avatarEvent

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val seSupportTypeData = MutableLiveData<SecureElementSupportType>()
    val seSupportType: MutableLiveData<SecureElementSupportType> = seSupportTypeData

    fun loadAccount() {
        viewModelScope.launch {
            // Anonymous is emitted first, so a connected user sees an anonymous avatar until the
            // photo lookup finishes.
            avatarEvent.value = AvatarState.Anonymous()
            if (connectUseCase.isConnected().not()) {
                avatarEvent.value = AvatarState.Anonymous()
                return@launch
            }

            val photoUri = userPhotoUseCase.getUserPhoto()
            // postValue queues the Connected state to the main thread, so it lands after the
            // earlier Anonymous value.
            avatarEvent.postValue(AvatarState.Connected(photoUri))
        }
    }

    fun redirectToUserAccount(tracker: MaterializationTracker) {
        viewModelScope.launch {
            // The connection check runs on the IO dispatcher here, while loadAccount calls it
            // directly in the scope's context.
            val isConnected = withContext(Dispatchers.IO) { connectUseCase.isConnected() }
            if (isConnected) {
                tracker.trackEventUserAccount()
                viewActionEvent.value = ViewAction.OnRedirectToUserAccount
            } else {
                // Each branch tracks its own event before emitting its action, so analytics show
                // whether the tap needed a sign-in.
                tracker.trackEventUserAccountConnection()
                // The action carries the integer request code rather than navigating, leaving the
                // observer to start the connection flow.
                viewActionEvent.value = ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode)
            }
        }
    }

    fun getSeSupportType() {
        viewModelScope.launch {
            seSupportType.value = seSupportTypeRepository.getActiveSecureElementSupportType()
        }
    }

    /**
     * Being sealed lets observers handle both actions exhaustively in a when expression.
     */
    sealed class ViewAction {
        data class OnConnectionRequested(val request: Int) : ViewAction()
        object OnRedirectToUserAccount : ViewAction()
    }
}
