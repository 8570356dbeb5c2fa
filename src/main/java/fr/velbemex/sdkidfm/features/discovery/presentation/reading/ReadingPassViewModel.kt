/*
 * Drives the NFC pass discovery screen through three steps. Lifecycle callbacks show step one and
 * start a ten-second timeout. onTagDetected shows step two and reads the pass contracts off the
 * main thread, and a successful read shows step three and stops the timer. The view sees state
 * through the model LiveData and one-off navigation through viewAction, while three flags stop
 * steps from replaying. The onCreate, onResume and onPause callbacks run only if the view
 * registers this object as a lifecycle observer.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading

import android.nfc.Tag
import android.os.CountDownTimer
import android.util.Log
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ReadingPassViewModel
 *
 * The view model reads the NFC pass and triggers the different reading steps shown by the view,
 * driven by the onTagDetected event.
 *
 * @param contractsRepository allow to get the topup contract list
 *
 */
class ReadingPassViewModel @Inject constructor(
  private val contractsRepository: ContractsRepository,
  private val tracker: ReadingPassTracker
) : ViewModel(), DefaultLifecycleObserver {
  companion object {
    /**
     * In seconds, so the timer below runs for 10 × 1000 = 10000 ms.
     */
    private const val TIME_OUT_DELAY = 10L
    private const val TAG = "ReadingPassViewModel"
  }

  private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
  val viewAction: LiveData<ViewAction> = viewActionEvent

  private val mutableModel: MutableLiveData<Model> = MutableLiveData()
  val model: LiveData<Model> = mutableModel

  /**
   * Set to true once a read has started, and set back to false when that read coroutine finishes,
   * whatever its result.
   */
  private var tagHandled: Boolean = false
  /**
   * Reset on every onResume, so a tag presented after resuming starts a new step two and read.
   */
  private var stepOnePlayed: Boolean = false
  /**
   * Set here but never reset, so step three and its success tracking happen at most once per view
   * model instance.
   */
  private var stepThreePlayed: Boolean = false

  /**
   * The tick interval equals the whole duration, so only onFinish matters. The timer is started in
   * onResume and cancelled in onPause or after a successful read.
   */
  private val timer = object : CountDownTimer(
    TIME_OUT_DELAY * 1000,
    TIME_OUT_DELAY * 1000
  ) {
    override fun onTick(millisUntilFinished: Long) {
      // not used because we watch only one duration
    }

    override fun onFinish() {
      viewActionEvent.postValue(ViewAction.OnTimeExceeded)
      Log.e(TAG, "discovering time out")
    }
  }

  private val initialModel: Model = Model(
    titleRes = R.string.nfc_idfm_topup_discovery_step1_title,
    bodyRes = R.string.nfc_idfm_topup_discovery_step1_body
  )

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    tracker.trackScreenDiscover()
    loadModel()
  }

  fun loadModel() {
    mutableModel.value = initialModel
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    Log.d(TAG, "ON_RESUME")
    // Resets to step one only if onCreate has already set a model. The copy keeps the previous
    // animation step.
    model.value?.let {
      mutableModel.value = it.copy(
        titleRes = R.string.nfc_idfm_topup_discovery_step1_title,
        bodyRes = R.string.nfc_idfm_topup_discovery_step1_body
      )
      stepOnePlayed = false
    }
    // Restarts the full ten seconds on every resume.
    timer.start()
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    timer.cancel()
    Log.d(TAG, "ON_PAUSE")
  }

  fun onTagDetected(tag: Tag?) {
    Log.d(TAG, "onTagDetected $tag $tagHandled")
    viewActionEvent.postValue(ViewAction.LogAction("tag detected"))

    if (!tagHandled) {
      // If step one has already been played, the coroutine returns early and tagHandled stays
      // unchanged.
      viewModelScope.launch {
        if (!stepOnePlayed) {
          model.value?.let {
            mutableModel.postValue(it.copy(
              titleRes = R.string.nfc_idfm_topup_discovery_step2_title,
              bodyRes = R.string.nfc_idfm_topup_discovery_step2_body,
              nfcAnimationStep = NfcHelper.NfcAnimationStep.READ_PASS
            ))
            stepOnePlayed = true
            Log.d(TAG, "tag detected ($tag)")
            // The read runs in a child coroutine, so PassFound is posted and tagHandled is set
            // without waiting for the read to finish.
            viewModelScope.launch {
              Log.d(TAG, "OnStepOneCompleted")
              readPassContracts(tag)
              tagHandled = false
              Log.d(TAG, "onTagDetected set to $tagHandled")
            }
          }
          tracker.trackScreenDiscoverPassFound()
          viewActionEvent.postValue(ViewAction.PassFound)
        } else {
          Log.d(TAG, "step One already played")
          return@launch
        }
        // Set only once a read has started, so repeated tags are ignored until it completes.
        tagHandled = true
      }
    } else {
      Log.d(TAG, "Tag already handled")
    }
  }

  private suspend fun readPassContracts(tag: Tag?) {
    // The repository call runs on the IO dispatcher, and the result is handled back on the view
    // model scope's main dispatcher.
    val contractResult = withContext(Dispatchers.IO) {
      contractsRepository.getTopupContracts(tag)
    }
    when (contractResult) {
      is ContractsResult.Success -> {
        Log.d(TAG, "onReadingCompleted")
        viewActionEvent.postValue(ViewAction.LogAction("read success"))
        timer.cancel()
        if (!stepThreePlayed) {
          Log.d(TAG, "stepThree(contractResult)")
          model.value?.let {
            // The value is set directly because this code runs on the main dispatcher after
            // withContext returns.
            mutableModel.value = it.copy(
              titleRes = R.string.nfc_idfm_topup_discovery_step3_title,
              bodyRes = null,
              nfcAnimationStep = NfcHelper.NfcAnimationStep.REMOVE_PASS
            )
            tracker.trackScreenDiscoverReadSuccess()
            viewActionEvent.value = ViewAction.ReadCardSuccess
            stepThreePlayed = true
          }
        } else {
          Log.d(TAG, "step Two already played")
        }
      }
      is ContractsResult.Failure -> {
        Log.d(TAG, "handle StartReadingError ${contractResult.error}")
        // The timer is not cancelled on failure and stepThreePlayed is left unchanged.
        viewActionEvent.postValue(ViewAction.GoToDiscoveryGenericError)
      }
    }
  }

  sealed class ViewAction {
    object OnTimeExceeded : ViewAction()
    object GoToDiscoveryGenericError : ViewAction()
    object GoToNotCompatibleCardError : ViewAction()
    object PassFound : ViewAction()
    object ReadCardSuccess : ViewAction()
    data class LogAction(val message: String) : ViewAction()
  }

  /**
   * A null bodyRes means the step has no body text. The default SEARCH_PASS animation applies to
   * initialModel.
   */
  data class Model(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int?,
    val nfcAnimationStep: NfcHelper.NfcAnimationStep = NfcHelper.NfcAnimationStep.SEARCH_PASS
  )
}
