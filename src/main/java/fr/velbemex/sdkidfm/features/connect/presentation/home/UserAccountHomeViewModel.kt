/*
 * Handles sign-out for the account home screen. It records a screen view when the observed
 * lifecycle is created. On a disconnect request it emits a loading action, runs the use case off
 * the main thread and posts one resulting view action. The view reads the outcome through
 * viewAction. A confirmed sign-out also removes the stored user photo.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserAccountHomeViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase,
    private val userAccountHomeTracker: UserAccountHomeTracker
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableViewAction = SingleLiveEvent<ViewAction>()
    /**
     * Only this class writes actions; observers get the read-only LiveData view.
     */
    val viewAction: LiveData<ViewAction> = mutableViewAction

    sealed class ViewAction {
        object NoConnection : ViewAction()

        data class OnError(val message: String) : ViewAction()

        object ServerError : ViewAction()

        object DisconnectedError : ViewAction()

        object DisconnectedSuccess : ViewAction()

        object ShowLoading : ViewAction()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Tracking runs on each onCreate of whatever lifecycle this object observes.
        userAccountHomeTracker.trackScreen()
    }

    fun onDisconnect() {
        viewModelScope.launch {
            // Setting value directly needs the main thread, which viewModelScope uses, so loading
            // is shown before the IO work begins.
            mutableViewAction.value = ViewAction.ShowLoading
            mutableViewAction.postValue(disconnect())
        }
    }

    @VisibleForTesting
    suspend fun disconnect(): ViewAction = withContext(Dispatchers.IO) {
        when (val disconnectResult = connectUseCase.disconnect()) {
            is UserConnectionStatus.NotConnected -> if (connectUseCase.isConnected()) { // Safety condition
                ViewAction.DisconnectedError
            } else {
                userPhotoUseCase.deletePhoto()
                ViewAction.DisconnectedSuccess
            }

            is UserConnectionStatus.NotDisconnected -> when (val resultError = disconnectResult.resultError) {
                is ResultError.NoConnection -> ViewAction.NoConnection
                is ResultError.ServerError -> ViewAction.ServerError
                is ResultError.ApiErrors -> resultError.errorDescriptions.firstOrNull()
                    ?.let { ViewAction.OnError(it) }
                    ?: ViewAction.ServerError
                // An absent error also maps to ServerError.
                null -> ViewAction.ServerError
            }

            is UserConnectionStatus.NoConnection -> ViewAction.NoConnection
            // Still being connected after a disconnect attempt means sign-out failed, which is
            // tracked before the error is returned.
            UserConnectionStatus.Connected -> {
                userAccountHomeTracker.trackLogoutError()
                ViewAction.DisconnectedError
            }

            UserConnectionStatus.ServerError -> ViewAction.ServerError
        }
    }
}
