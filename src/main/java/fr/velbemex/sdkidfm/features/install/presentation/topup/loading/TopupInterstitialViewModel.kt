/*
 * Drives a loading screen shown while a top-up is initialized. loadModel publishes a fixed start
 * model and starts two tasks in viewModelScope. One task swaps the body text on a timer on IO. The
 * other awaits initializeUseCase.initializeTopup() and publishes the result through topupInit. The
 * rotation keeps going after the result arrives and stops only when viewModelScope is cancelled.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.install.InitializeUseCase
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopupInterstitialViewModel @Inject constructor(
    private val initializeUseCase: InitializeUseCase
) : ViewModel() {

    data class Model(
        @RawRes val headerAnimateImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyRes: Int
    )

    sealed class ViewAction {
        object OnExitRequested : ViewAction()
    }

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent
    private val topupInitResult = MutableLiveData<NfcInitializeTopupResult>()
    val topupInit: LiveData<NfcInitializeTopupResult>
        get() = topupInitResult
    private val modelState = MutableLiveData<Model>()
    val model: LiveData<Model>
        get() = modelState

    fun onExitRequested() {
        // postValue lets this be called from any thread.
        viewActionEvent.postValue(ViewAction.OnExitRequested)
    }

    private val startModel: Model by lazy {
        Model(
            R.raw.lottie_install_loading,
            R.string.nfc_idfm_topup_interstitiel_content_title,
            R.string.nfc_idfm_topup_interstitiel_content_body1
        )
    }

    fun loadModel() {
        viewModelScope.launch {
            // This is set on the main thread, so body1 is visible before the first 4 second delay
            // starts.
            modelState.value = startModel
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    rotateBodyText()
                }
            }
            // Only this coroutine suspends here, so the rotation keeps running. The result is
            // assigned back on the main thread.
            topupInitResult.value = withContext(Dispatchers.IO) { initializeUseCase.initializeTopup() }
        }
    }

    /**
     * Only rotateBodyText changes this, and loadModel does not reset it.
     */
    private var bodyIndex = 0

    // Cycles the body text every 4 seconds, forever.
    private suspend fun rotateBodyText() {
        delay(4000)
        // From index 4 (body5) this becomes 5, which equals the list size, so it resets to 0 and
        // body1 shows again. The first tick goes from body1 to body2.
        bodyIndex++
        if (bodyIndex >= waitsForMoreStatusTimerBody.size) {
            bodyIndex = 0
        }
        val intValue = waitsForMoreStatusTimerBody[bodyIndex]
        val bodyResId = intValue
        // postValue is used because this runs on the IO dispatcher. Only bodyRes differs from
        // startModel.
        modelState.postValue(startModel.copy(bodyRes = bodyResId))
        rotateBodyText()
    }

    companion object {
        private val waitsForMoreStatusTimerBody = listOf(R.string.nfc_idfm_topup_interstitiel_content_body1,
            R.string.nfc_idfm_topup_interstitiel_content_body2,
            R.string.nfc_idfm_topup_interstitiel_content_body3,
            R.string.nfc_idfm_topup_interstitiel_content_body4,
            R.string.nfc_idfm_topup_interstitiel_content_body5)
    }
}
