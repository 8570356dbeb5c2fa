/*
 * Backs an explanation screen by reacting to lifecycle callbacks and two user actions. When the
 * screen is created, it tracks the screen. On each resume, two independent coroutines load an
 * avatar state and the secure element support data, and expose them as LiveData. The user actions
 * check whether the user is connected and emit either a redirect or a connection request that
 * carries a request code. The view must register this object as a lifecycle observer, or none of
 * the callbacks run.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This is both a ViewModel and a lifecycle observer, so loading and tracking depend on the view
 * adding it to a lifecycle.
 */
class SdkExplanationViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val activeSupportTypeRepository: SecureElementSupportTypeRepository,
    private val tracker: SdkExplanationTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Carries one-off navigation commands, and is exposed read-only through viewAction.
     */
    private val _viewActionOutput = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = _viewActionOutput

    /**
     * Starts as Anonymous so the view has an avatar before the first resume finishes its
     * connection check.
     */
    private val _avatarStateLiveData = MutableLiveData<AvatarState>(AvatarState.Anonymous())
    val avatarState: LiveData<AvatarState> = _avatarStateLiveData

    /**
     * Has no initial value and stays empty until an active support type is found.
     */
    private val _supportDataLiveData = SingleLiveEvent<SupportData>()
    val supportData: LiveData<SupportData> = _supportDataLiveData

    /**
     * Tracks the screen once per creation, not on every resume.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        tracker.trackScreen()
    }

    /**
     * Runs on every resume, so the avatar and support data refresh after returning from a
     * connection request.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The user's photo, for a connected user only.
        viewModelScope.launch {
            _avatarStateLiveData.postValue(
                if (connectUseCase.isConnected()) AvatarState.Connected(userPhotoUseCase.getUserPhoto()) else AvatarState.Anonymous()
            )
        }
        // This is a separate coroutine, so the two posts can reach observers in either order.
        viewModelScope.launch {
            val supportType = activeSupportTypeRepository.getActiveSecureElementSupportType()
            // With no active support type nothing is posted, and observers keep any earlier value.
            if (supportType != null) {
                // A support type whose name starts with "X" and a Calypso id of "123" give a
                // posted calypsoId of "X123".
                _supportDataLiveData.postValue(
                    SupportData(supportType, formatCalypsoId(supportType, calypsoIdRepository.getCalypsoId(NfcSupportType.SecureElement(supportType))))
                )
            }
        }
    }

    // Prefixes the Calypso id with the first letter of the support type name
    private fun formatCalypsoId(supportType: SecureElementSupportType, calypsoId: String): String =
        supportType.name.substring(0, 1) + calypsoId

    /**
     * A connected user gets OnRedirectToSAV, and anyone else gets a connection request tagged
     * CONNECT_FOR_SAV.
     */
    fun redirectToSav() {
        viewModelScope.launch {
            when {
                connectUseCase.isConnected() -> _viewActionOutput.postValue(ViewAction.OnRedirectToSAV)
                else -> _viewActionOutput.postValue(ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode))
            }
        }
    }

    fun redirectToUserAccount() {
        viewModelScope.launch {
            when {
                // The check runs on IO, and the coroutine then returns to viewModelScope's main
                // dispatcher, which is where setValue must be called.
                withContext(Dispatchers.IO) { connectUseCase.isConnected() } -> {
                    // Each branch tracks its own event before emitting its action.
                    tracker.trackEventUserAccount()
                    _viewActionOutput.setValue(ViewAction.OnRedirectToUserAccount)
                }
                else -> {
                    tracker.trackEventUserAccountConnection()
                    _viewActionOutput.setValue(ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode))
                }
            }
        }
    }

    sealed class ViewAction {

        object OnRedirectToSAV : ViewAction()
        object NoConnection : ViewAction()
        object OnRedirectToUserAccount : ViewAction()
        /**
         * request holds the RequestCode value that identifies which action asked for the
         * connection.
         */
        data class OnConnectionRequested(val request: Int) : ViewAction()
    }

    /**
     * Pairs the support type with the Calypso id already prefixed by formatCalypsoId.
     */
    data class SupportData(
        val supportType: SecureElementSupportType,
        val calypsoId: String
    )
}
