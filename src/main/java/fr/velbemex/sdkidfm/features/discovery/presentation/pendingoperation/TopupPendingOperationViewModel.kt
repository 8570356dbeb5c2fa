/*
 * Runs a top-up screen that waits for a pass to be tapped over NFC. It then looks up the pass's
 * pending operation and either materializes a top-up or starts a refund, retrying after failures.
 * As a lifecycle observer, onCreate seeds the step-one model, onResume resets the texts and starts
 * a 30-second timeout, and onPause cancels the timeout. onTagDetected moves the animation to step
 * two and calls handlePendingOperations, which fetches on the IO dispatcher and branches on the
 * result. Outcomes reach the screen as ViewAction events, while the Model LiveData carries the
 * animation step and texts.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation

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
import fr.velbemex.sdkidfm.domain.catalog.model.OperationType
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TopupPendingOperationViewModel @Inject constructor(
    private val pendingOperationsUseCase: PendingOperationsUseCase,
    private val materializeUseCase: MaterializeUseCase
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "TopupPendingOpVM"
    }

    /**
     * The animation step defaults to SEARCH_PASS, so only the step-one texts need to be supplied
     * in initialModel.
     */
    data class Model(
        val nfcAnimationStep: NfcHelper.NfcAnimationStep = NfcHelper.NfcAnimationStep.SEARCH_PASS,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyRes: Int?
    )

    sealed class ViewAction {
        object OnTimeExceeded : ViewAction()
        object NoConnection : ViewAction()
        object GoToPendingOperationSuccess : ViewAction()
        object GoToPendingOperationFailure : ViewAction()
        object GoToPendingOperationError : ViewAction()
        object GoToNoPendingOperation : ViewAction()
    }

    /**
     * Navigation and error outcomes are posted here, while model holds the display state the
     * screen redraws from.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent
    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel
    /**
     * This flag gates retryPendingOperation. It starts true, is cleared by onPause, and is also
     * cleared by onStepTwoCompleted once a success is reached.
     */
    private var resumed = true
    /**
     * This flag is set for the whole handling coroutine, including every retry, so taps that
     * arrive meanwhile are ignored.
     */
    private var tagBeingHandled = false
    /**
     * These two flags make each animation transition happen once. stepOnePlayed is reset on every
     * resume, but stepThreePlayed is never reset.
     */
    private var stepOnePlayed = false
    private var stepThreePlayed = false

    private val initialModel by lazy {
        Model(
            titleStringRes = R.string.nfc_idfm_topup_discovery_step1_title,
            bodyRes = R.string.nfc_idfm_topup_discovery_step1_body
        )
    }

    /**
     * The tick interval equals the total, so onTick does nothing useful. onFinish fires once, 30
     * seconds after start, unless onPause or onStepTwoCompleted cancels the timer first.
     */
    private val timer = object : CountDownTimer(
        30000L,
        30000L
    ) {
        override fun onTick(millisUntilFinished: Long) = Unit
        override fun onFinish() {
            viewActionEvent.value = ViewAction.OnTimeExceeded
            Log.e(TAG, "discovering time out")
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mutableModel.value = initialModel
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d(TAG, "ON_RESUME")
        resumed = true
        // This only acts once onCreate has set a model. It restores the step-one title and body
        // and clears stepOnePlayed, so the next tap plays step two again.
        model.value?.let {
            mutableModel.value = it.copy(
                titleStringRes = R.string.nfc_idfm_topup_discovery_step1_title,
                bodyRes = R.string.nfc_idfm_topup_discovery_step1_body
            )
            stepOnePlayed = false
        }
        // Each resume restarts the countdown from the full 30 seconds.
        timer.start()
        resumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
        timer.cancel()
        resumed = false
        Log.d(TAG, "ON_PAUSE")
    }

    fun onTagDetected(tag: Tag) {
        Log.d(TAG, "onTagDetected $tag $tagBeingHandled")
        // A tap that arrives while the flag is true is only logged. The flag is cleared after
        // handlePendingOperations returns, whatever the outcome.
        if (tagBeingHandled.not()) {
            viewModelScope.launch {
                tagBeingHandled = true
                onTagDiscovered()
                handlePendingOperations(tag)
                tagBeingHandled = false
                Log.d(TAG, "onTagDetected set to false")
            }
        } else {
            Log.d(TAG, "Tag already handled")
        }
    }

    /**
     * Handles the materialization process.
     */
    private suspend fun materializeTopup(operationId: String, tag: Tag) {
        // The use case runs on the IO dispatcher. NoConnection stops the flow with a notification,
        // while any other failure retries the whole lookup rather than just this call.
        when (val result = withContext(Dispatchers.IO) {
            materializeUseCase.materializeTopup(operationId, tag)
        }) {
            is MaterializationResult.Success -> {
                goToPendingOperationSuccess()
            }
            is MaterializationResult.Failure ->
                when (result.error) {
                    MaterializationError.NoConnection -> {
                        notifyNoConnection()
                    }
                    else -> {
                        retryPendingOperation(tag)
                    }
                }
        }
    }

    // Retries only while the screen is resumed.
    private suspend fun retryPendingOperation(tag: Tag) {
        // When the screen is paused, this returns at once, which ends the retry chain and lets
        // onTagDetected clear tagBeingHandled.
        if (!resumed) return

        // After a 5-second wait, the pending operations are fetched again from scratch. This can
        // call back into this method, so the chain repeats every 5 seconds for as long as the
        // screen stays resumed.
        delay(5000)

        handlePendingOperations(tag)
    }

    /**
     * Handles the refund process.
     */
    private suspend fun startRefund(operationId: String, tag: Tag) {
        // The refund is started for the Topup feature. Its outcomes are handled the same way as in
        // materializeTopup.
        when (val result = withContext(Dispatchers.IO) {
            pendingOperationsUseCase.startOperationRefund(operationId, tag, NfcSelectedFeature.Topup)
        }) {
            is StartOperationRefundResult.Success -> {
                goToPendingOperationSuccess()
            }
            is StartOperationRefundResult.Failure ->
                when (result.error) {
                    StartOperationRefundError.NoConnection -> {
                        notifyNoConnection(
                        )
                    }
                    else -> {
                        retryPendingOperation(tag)
                    }
                }
        }
    }

    private suspend fun goToPendingOperationSuccess() {
        withContext(Dispatchers.Main) {
            // The wait before showing success is 5000 ms when NfcHelper asks for an extended
            // timeout, and 1000 ms otherwise.
            val delay =
                if (NfcHelper.shouldExtendTimeOutDuration()) {
                    5000L
                } else {
                    1000L
                }

            delay(delay)

            // This cancels the timeout and clears resumed before posting success, so no timeout
            // event or further retry follows.
            onStepTwoCompleted()

            viewActionEvent.value = ViewAction.GoToPendingOperationSuccess
        }
    }

    private suspend fun notifyNoConnection() {
        withContext(Dispatchers.Main) {
            viewActionEvent.value = ViewAction.NoConnection
        }
    }

    /**
     * Retrieve pending operations to complete.
     */
    private suspend fun handlePendingOperations(tag: Tag) {
        // The lookup is made for the Topup feature with the tapped tag.
        when (
            val result = withContext(Dispatchers.IO) {
                pendingOperationsUseCase.pendingOperations(NfcSelectedFeature.Topup, tag)
            }
        ) {
            is PendingOperationsResult.Success -> {
                // A successful result with no operation id means nothing is pending on the pass.
                when (val operationId = result.pendingOperations?.operationId) {
                    null -> {
                        viewActionEvent.value = ViewAction.GoToNoPendingOperation
                        return
                    }
                    else -> when (result.pendingOperations?.pendingOperationTypeList?.firstOrNull()) {
                        OperationType.ProcessReloadContractOperation,
                        OperationType.ProcessSaleContractOperation -> {
                            materializeTopup(operationId, tag)
                        }
                        OperationType.ProcessInhibitionContractOperation -> {
                            startRefund(operationId, tag)
                        }
                        else -> {
                            return
                        }
                    }
                }
            }
            is PendingOperationsResult.Failure -> {
                // A failed lookup follows the same 5-second retry rule as the other failures.
                retryPendingOperation(tag)
            }
        }
    }

    /**
     * This switches to the remove-pass animation with the step-three title and no body. It does so
     * only once per ViewModel, and only when a model exists.
     */
    private fun onStepTwoCompleted() {
        timer.cancel()
        resumed = false
        if (!stepThreePlayed) {
            model.value?.let {
                mutableModel.value = it.copy(
                    nfcAnimationStep = NfcHelper.NfcAnimationStep.REMOVE_PASS,
                    titleStringRes = R.string.nfc_idfm_topup_discovery_step3_title,
                    bodyRes = null
                )
                stepThreePlayed = true
            }
        } else {
            Log.d(TAG, "step Two already played $stepThreePlayed")
        }
    }

    /**
     * This switches to the read-pass animation with the step-two texts. It runs once per resume,
     * because onResume clears stepOnePlayed.
     */
    private fun onTagDiscovered() {
        if (!stepOnePlayed) {
            model.value?.let {
                mutableModel.value = it.copy(
                    nfcAnimationStep = NfcHelper.NfcAnimationStep.READ_PASS,
                    titleStringRes = R.string.nfc_idfm_topup_discovery_step2_title,
                    bodyRes = R.string.nfc_idfm_topup_discovery_step2_body
                )
                stepOnePlayed = true
            }
        } else {
            Log.d(TAG, "step One already played")
        }
    }
}
