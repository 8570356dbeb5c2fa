/*
 * Drives an NFC pass dump screen through a scan, read and result sequence. The lifecycle callbacks
 * set the first prompt and run a 60-second timeout. onTagDetected moves the model to the read
 * step, but the read only starts when something invokes the nextAction stored in the model.
 * dumpTag calls the repository off the main thread. On success it shows a remove-pass step whose
 * nextAction emits the dump text; on failure it shows a step whose nextAction retries the same
 * tag. The flags tagHandled, tagDiscovered, stepTwoPlayed and resumed are shared across these
 * calls and gate each transition, and one-shot outcomes go out through viewAction.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump

import android.nfc.Tag
import android.os.CountDownTimer
import android.util.Log

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domain.sav.common.DumpResult
import fr.velbemex.sdkidfm.domain.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopupDumpViewModel @Inject constructor(
    private val ugapSavRepository: UgapSavRepository,
    private val tracker: TopupDumpTracker
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set once the read step is shown, and cleared on resume and after a failed dump so the read
     * step can be shown again.
     */
    private var tagDiscovered: Boolean = false
    /**
     * Never reset in this class, so only the first successful dump changes the model.
     */
    private var stepTwoPlayed = false
    /**
     * Set after a detected tag has been processed and cleared when readTag finishes, so detections
     * in between are only logged.
     */
    private var tagHandled = false
    /**
     * One-shot events for the view, exposed read-only as viewAction.
     */
    private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()

    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Screen state: the texts, the animation step and an optional callback that advances to the
     * next step when invoked.
     */
    data class Model(
        @StringRes val titleRes: Int,
        @StringRes val bodyRes: Int?,
        val nfcAnimationStep: NfcHelper.NfcAnimationStep = NfcHelper.NfcAnimationStep.SEARCH_PASS,
        val nextAction: (() -> Unit)? = null
    )

    sealed class ViewAction {
        data class LogAction(val message: String) : ViewAction()
        object DumpStart : ViewAction()
        data class DumpSuccess(val dumpText: String) : ViewAction()
        object DumpError : ViewAction()
    }

    private val mutableModel: MutableLiveData<Model> = MutableLiveData()

    val model: LiveData<Model> = mutableModel

    /**
     * Seeds the model so the copy calls elsewhere have a value to copy; while model.value is null
     * those updates do nothing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mutableModel.value = defaultModel
        tracker.trackScreenDumpDetection()
    }

    /**
     * Stops the timeout and marks the screen as not resumed, which suppresses the failure prompt
     * and its retry in dumpTag.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
        timer.cancel()
        resumed = false
        Log.d("ReadingPassViewModel", "ON_PAUSE")
    }

    /**
     * Restores the step-one texts while keeping the current animation step and nextAction, then
     * restarts the 60-second timeout.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d("ReadingPassViewModel", "ON_RESUME")
        resumed = true
        model.value?.let {
            mutableModel.value = it.copy(
                titleRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1,
                bodyRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1_info
            )
            tagDiscovered = false
        }
        timer.start()
        resumed = true
    }

    fun onTagDetected(tag: Tag?) {

        Log.d("ReadingPassViewModel", "onTagDetected $tag $tagHandled")

        viewModelScope.launch(Dispatchers.Main) {
            viewActionEvent.value = ViewAction.LogAction("tag detected")
        }

        // tagHandled is set only after onTagDiscovered returns inside the coroutine, not before
        // the launch.
        if (!tagHandled) {
            viewModelScope.launch {
                onTagDiscovered(tag)
                tagHandled = true
            }
        } else {
            Log.d("ReadingPassViewModel", "Tag already handled")
        }
    }

    /**
     * Only updates the model; the read is deferred to nextAction, which launches readTag with this
     * tag.
     */
    private fun onTagDiscovered(tag: Tag?) {
        if (!tagDiscovered) {
            model.value?.let {
                mutableModel.value = it.copy(
                    R.string.nfc_idfm_sav_list_problem_other_request_scan_step2,
                    R.string.nfc_idfm_sav_list_problem_other_request_scan_step2_info,
                    NfcHelper.NfcAnimationStep.READ_PASS,
                    nextAction = {
                        viewModelScope.launch { readTag(tag) }
                    }
                )
                tagDiscovered = true
            }
        } else {
            Log.d("ReadingPassViewModel", "tag Discovered already played")
        }
    }

    private suspend fun readTag(tag: Tag?) {
        Log.d("ReadingPassViewModel", "onTagDetected set to $tagHandled")
        Log.d("ReadingPassViewModel", "reading Tag")
        dumpTag(tag)
        // Re-enables handling in onTagDetected after either a success or a failure.
        tagHandled = false
        Log.d("ReadingPassViewModel", "onTagDetected set to false")
    }

    /**
     * Reached through the success step's nextAction; it delivers the dump text and records the
     * finish.
     */
    private fun stepThree(success: DumpResult.Success) {
        viewActionEvent.value = ViewAction.DumpSuccess(success.dump)
        tracker.trackScreenDumpFinish()
    }

    private suspend fun dumpTag(tag: Tag?) {
        viewActionEvent.value = ViewAction.DumpStart
        tracker.trackScreenDumpInProgress()
        // The repository call runs on the IO dispatcher, and execution returns to the caller's
        // dispatcher for the model updates below.
        val result = withContext(Dispatchers.IO) {
            ugapSavRepository.startDump(tag)
        }
        when (result) {
            is DumpResult.Success -> {
                Log.d("ReadingPassViewModel", "Tag reading Completed")
                viewModelScope.launch(Dispatchers.Main) {
                    viewActionEvent.value = ViewAction.LogAction("read success")
                }
                // A successful read ends the timeout. resumed is set false, so a later failure
                // shows no retry prompt until onResume runs again.
                timer.cancel()
                resumed = false
                if (!stepTwoPlayed) {
                    model.value?.let {
                        mutableModel.value = it.copy(
                            R.string.nfc_idfm_sav_list_problem_other_request_scan_OK,
                            null,
                            NfcHelper.NfcAnimationStep.REMOVE_PASS,
                            nextAction = {
                                stepThree(result)
                            }
                        )
                        stepTwoPlayed = true
                    }
                } else {
                    Log.d("ReadingPassViewModel", "step Two already played $stepTwoPlayed")
                }
            }
            is DumpResult.Failure -> {
                Log.d("ReadingPassViewModel", "handle StartReadingError ${result.error}")
                // Lets a pass presented again after a failure show the read step with the new tag.
                tagDiscovered = false
                // While paused, the failure is only logged and the model is left unchanged.
                if (resumed) {
                    val action = ViewAction.LogAction("read error")
                    viewActionEvent.value = action
                    viewModelScope.launch(Dispatchers.Main) {
                        model.value?.let {
                            mutableModel.value = it.copy(
                                R.string.nfc_idfm_sav_list_problem_other_request_scan_failed,
                                R.string.nfc_idfm_sav_list_problem_other_request_scan_step1_info,
                                NfcHelper.NfcAnimationStep.SEARCH_PASS,
                                nextAction = {
                                    if (resumed) {
                                        // The retry reuses the original Tag object instead of
                                        // waiting for a new detection.
                                        viewModelScope.launch { readTag(tag) }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The interval equals the 60000 ms total, so onFinish fires once after a minute unless cancel
     * comes first, and it emits DumpError.
     */
    private val timer = object : CountDownTimer(60000, 60000) {

        override fun onFinish() {
            viewActionEvent.value = ViewAction.DumpError
            Log.e("ReadingPassViewModel", "discovering time out")
        }

        override fun onTick(millisUntilFinished: Long) {
            // Nothing.
        }
    }

    /**
     * Starts true, so dumpTag shows failures even before the first onResume.
     */
    private var resumed = true

    /**
     * Step-one texts with the default SEARCH_PASS animation and no nextAction.
     */
    private val defaultModel by lazy {
        Model(
            titleRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1,
            bodyRes = R.string.nfc_idfm_sav_list_problem_other_request_scan_step1_info
        )
    }
}
