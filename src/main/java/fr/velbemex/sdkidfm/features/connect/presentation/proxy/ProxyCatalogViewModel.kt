/*
 * Exposes a screen's connection state, loading indicators and user photo as LiveData, fed by a
 * connection use case and a photo repository. Each action launches a coroutine in viewModelScope,
 * runs the blocking call on Dispatchers.IO, then publishes the result. Disconnecting and token
 * refresh both end by reloading the connection status.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.proxy

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.features.connect.BuildConfig
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProxyCatalogViewModel @Inject constructor(
  private val connectUseCase: ConnectUseCase,
  private val userPhotoRepository: UserPhotoRepository,
) : ViewModel(), DefaultLifecycleObserver {

  private val viewActionEvent = SingleLiveEvent<ViewAction>()
  val viewAction: LiveData<ViewAction> = viewActionEvent

  private val modelEvent = SingleLiveEvent<Model>()
  val model: LiveData<Model> = modelEvent

  private val photoUriEvent = SingleLiveEvent<Uri?>()
  val userPhotoUri: LiveData<Uri?> = photoUriEvent

  /**
   * Runs only once this view model is added as a lifecycle observer; the two loads are separate
   * coroutines, so status and photo may arrive in either order.
   */
  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    loadUserConnectionStatus()
    getPhotoUri()
  }

  fun forceRefreshToken() {
    viewModelScope.launch {
      // The refresh finishes before the status is read again, so the new model reflects the
      // refreshed token.
      withContext(Dispatchers.IO) { connectUseCase.refreshToken() }
      loadUserConnectionStatus()
    }
  }

  fun getPhotoUri() {
    viewModelScope.launch {
      val photoUri = withContext(Dispatchers.IO) { userPhotoRepository.getUserPhoto() }
      // Back on the main thread after withContext, so setValue is allowed.
      photoUriEvent.setValue(photoUri)
    }
  }

  /**
   * Deletes the stored photo, then reads the photo again so the avatar falls back to the default.
   */
  fun deletePicture() {
    viewModelScope.launch {
      withContext(Dispatchers.IO) { userPhotoRepository.deleteUserPhoto() }
      getPhotoUri()
    }
  }

  fun loadUserConnectionStatus() {
    viewModelScope.launch {
      viewActionEvent.postValue(ViewAction.ShowLoading)
      withContext(Dispatchers.IO) {
        val isConnected = connectUseCase.isConnected()
        // postValue is needed because this block runs on an IO thread.
        modelEvent.postValue(Model(connected = isConnected))
        // A disconnected user gets no photo, even if one is still stored.
        if (!isConnected) photoUriEvent.postValue(null)
      }
      viewActionEvent.postValue(ViewAction.HideLoading)
    }
  }

  fun onDisconnect() {
    viewModelScope.launch {
      viewActionEvent.postValue(ViewAction.ShowLoading)
      val userConnectionStatus = withContext(Dispatchers.IO) { connectUseCase.disconnect() }
      when (userConnectionStatus) {
        // Matched by equals against a new NotConnected instance.
        UserConnectionStatus.NotConnected() -> {
          viewActionEvent.postValue(ViewAction.HideLoading)
        }

        else -> {
          // setValue delivers each value at once; two quick postValue calls could merge and lose
          // the hide event.
          viewActionEvent.setValue(ViewAction.HideLoading)
          viewActionEvent.setValue(ViewAction.ShowDisconnectedMessageError)
        }
      }
      // Reloads after either outcome so the model shows whether disconnection took effect.
      loadUserConnectionStatus()
    }
  }

  data class Model(
    val connected: Boolean,
    val isDebugVersion: Boolean = BuildConfig.DEBUG
  )

  sealed class ViewAction {
    object ShowLoading : ViewAction()
    object HideLoading : ViewAction()
    object ShowDisconnectedMessageError : ViewAction()
  }
}
