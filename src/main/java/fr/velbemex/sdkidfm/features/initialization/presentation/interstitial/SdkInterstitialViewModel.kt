/*
 * Loads the NFC feature state for an interstitial screen once the observing lifecycle is created,
 * and exposes either that state or an error action to the view. onCreate starts onLoadView and
 * then records the screen with the tracker. onLoadView runs the use case in viewModelScope: it
 * sets up the endpoint first, then reads the feature state on the IO dispatcher. A success goes to
 * featuresState, while a failure is logged and mapped to a ViewAction on viewAction.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.initialization.NfcDematMissingPermissionException
import fr.velbemex.sdkidfm.domain.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.domain.initialization.NoNetworkAvalaibleException
import fr.velbemex.sdkidfm.domain.initialization.RootedDeviceDetectedException
import fr.velbemex.sdkidfm.domain.initialization.UnhandledErrorException
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SdkInterstitialViewModel @Inject constructor(
    private val nfcInitialisationUseCase: NfcInitialisationUseCase,
    private val tracker: SdkInterstitialTracker
) : ViewModel(), DefaultLifecycleObserver {
    private val featuresStateData = MutableLiveData<NfcFeaturesState>()
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val featuresState: LiveData<NfcFeaturesState>
        get() = featuresStateData
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent

    /**
     * True from the start of a load until its coroutine finishes, whether it succeeds or fails;
     * calls to onLoadView in that window do nothing.
     */
    private var isLoading = false

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        onLoadView()
        tracker.trackScreen()
    }

    fun onLoadView() {
        if (!isLoading) {
            isLoading = true
            // Cancels any coroutine still running in viewModelScope, so only the new load can
            // publish results.
            viewModelScope.coroutineContext.cancelChildren()
            viewModelScope.launch {
                try {
                    nfcInitialisationUseCase.setUpEndPoint()
                    // The query runs on IO, then execution returns to viewModelScope's main
                    // dispatcher, so the LiveData value can be set directly.
                    val featuresState = withContext(Dispatchers.IO) {
                        nfcInitialisationUseCase.featuresState()
                    }
                    featuresStateData.value = featuresState
                } catch (exception: Exception) {
                    // UnhandledErrorException and any exception not listed here both map to
                    // ShowUnknownError.
                    val viewAction = when (exception) {
                        is NfcDematMissingPermissionException -> ViewAction.ShowMissingPermissionRequired
                        is RootedDeviceDetectedException -> ViewAction.ShowRootedDeviceDetected
                        is NoNetworkAvalaibleException -> ViewAction.ShowNoNetworkAvailable
                        is UnhandledErrorException ->  ViewAction.ShowUnknownError
                        else -> ViewAction.ShowUnknownError
                    }
                    // A null exception message is logged as an empty string; the exception itself
                    // is still attached.
                    Log.e(SdkInterstitialViewModel::class.simpleName, exception.message ?: "", exception)
                    viewActionEvent.value = viewAction
                }
                isLoading = false
            }
        }
    }

    sealed class ViewAction {
        object ShowMissingPermissionRequired : ViewAction()
        object ShowRootedDeviceDetected : ViewAction()
        object ShowNoNetworkAvailable : ViewAction()
        object ShowUnknownError : ViewAction()
    }
}
