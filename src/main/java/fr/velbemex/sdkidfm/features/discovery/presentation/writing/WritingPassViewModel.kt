/*
 * A ViewModel drives an NFC pass-writing screen by writing an operation to a detected card and
 * reporting the outcome as one-shot ViewState and ViewAction events. A detected tag is normally
 * materialized directly. After a card error, the tag instead goes through a pending-operations
 * lookup, which materializes a top-up for sale or reload types. A 30-second CountDownTimer is
 * started in onResume and cancelled in onPause or on success. While that timer runs, timerActive
 * lets failures schedule a new lookup one second later. The host must register this object as a
 * lifecycle observer for the timer and the Discovering state to start.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing

import android.nfc.Tag
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.catalog.model.OperationType
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domain.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domain.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WritingPassViewModel @Inject constructor(
    private val materializeUseCase: MaterializeUseCase,
    private val pendingOperationsUseCase: PendingOperationsUseCase,
    private val tracker: WritingPassTracker,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Last tag seen, overwritten by every detection and lookup; materialize reads it when called,
     * not when the detection was launched.
     */
    var currentTag: Tag? = null
    /**
     * Makes PassDiscovered and PassFound fire once per resume; onResume clears it.
     */
    var passDiscovered: Boolean = false
    var tagBeingHandled: Boolean = false

    /**
     * Set by CardLostError or WrongCardError in materialize. Nothing here clears it, so every
     * later detection takes the pending-operations path.
     */
    private var cardErrorOccurred = false

    /**
     * SingleLiveEvent backings are exposed only as read-only LiveData, so just this class emits
     * events.
     */
    private val viewActions = SingleLiveEvent<ViewAction>()
    private val viewStates = SingleLiveEvent<ViewState>()
    val viewAction: LiveData<ViewAction> get() = viewActions
    val viewState: LiveData<ViewState> get() = viewStates

    sealed class ViewState {
        object Discovering : ViewState()
        object PassDiscovered : ViewState()
        object MaterializationSuccess : ViewState()
    }

    sealed class ViewAction {
        object OnTimeExceeded : ViewAction()
        object GoToPassContent : ViewAction()
        object GoToMaterializationError : ViewAction()
        object CardLostError : ViewAction()
        object WrongCardError : ViewAction()
        object NoConnection : ViewAction()
        object ShowMessageError : ViewAction()
        object PassFound : ViewAction()
        object ShowPendingMessagePostRecoverySuccess : ViewAction()
        object ShowPendingMessageError : ViewAction()
        data class LogAction(val message: String) : ViewAction()
    }

    /**
     * Interval equals the total, so onTick adds nothing; after 30 s onFinish disables retries and
     * posts OnTimeExceeded.
     */
    private val timeoutTimer =
        object : CountDownTimer(30_000L, 30_000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                timerActive = false
                viewActions.postValue(ViewAction.OnTimeExceeded)
                Log.e(this@WritingPassViewModel.javaClass.simpleName, "discovering time out")
            }
        }
    /**
     * Starts true, so retries can be scheduled even before the first onResume.
     */
    private var timerActive = true

    /**
     * Runs inside handlePendingOperation's IO context, hence postValue. Any error other than a
     * lost card or no connection restarts the whole lookup rather than retrying the top-up alone.
     */
    private suspend fun handlePendingOperationMaterialization(
        operationId: String,
    ) {
        when (val materializeResult = materializeUseCase.materializeTopup(operationId, currentTag)) {
            is MaterializationResult.Success -> {
                viewActions.postValue(ViewAction.ShowPendingMessagePostRecoverySuccess)
                onMaterializationSucceeded()
            }
            is MaterializationResult.Failure -> {
                when (materializeResult.error) {
                    MaterializationError.CardLostError -> viewActions.postValue(ViewAction.CardLostError)
                    MaterializationError.NoConnection -> notifyNoConnection()
                    else -> {
                        viewActions.postValue(ViewAction.LogAction("pending materialize error"))
                        retryPendingOperation()
                    }
                }
            }
        }
    }

    /**
     * Only the materialize call moves to IO; the result is handled back on the caller's
     * dispatcher. Card errors switch future detections to the lookup path, while any other error
     * logs and schedules a retry.
     */
    private suspend fun materialize(operationId: String) {

        when (val materializeResult = withContext(Dispatchers.IO) {
            materializeUseCase.materialize(operationId, currentTag)
        }) {
            is MaterializationResult.Success -> {
                onMaterializationSucceeded()
            }
            is MaterializationResult.Failure -> {
                when (materializeResult.error) {
                    is MaterializationError.CardLostError -> {
                        viewActions.postValue(ViewAction.CardLostError)
                        cardErrorOccurred = true
                    }
                    is MaterializationError.WrongCardError -> {
                        viewActions.postValue(ViewAction.WrongCardError)
                        cardErrorOccurred = true
                    }
                    else -> {
                        viewActions.postValue(ViewAction.LogAction("materialize error"))
                        retryPendingOperation()
                    }
                }
            }
        }
    }

    /**
     * Setting value directly needs the main thread, so this switches there even when called from
     * IO.
     */
    private suspend fun notifyNoConnection() {
        withContext(Dispatchers.Main) {
            viewActions.value = ViewAction.NoConnection
        }
    }

    /**
     * Uses setValue, which is safe here only because onMaterializationSucceeded runs this inside
     * viewModelScope, on the main dispatcher.
     */
    private fun onMaterializationCompleted() {
        viewStates.value = ViewState.MaterializationSuccess
        timeoutTimer.cancel()
        timerActive = false
    }

    /**
     * Also uses setValue, so both callers invoke it from viewModelScope before any switch to IO.
     */
    private fun onTagDiscoveryCompleted() {
        if (!passDiscovered) {
            viewStates.value = ViewState.PassDiscovered
            passDiscovered = true
            viewActions.postValue(ViewAction.PassFound)
        } else {
            Log.d(javaClass.simpleName, "step One already played")
        }
    }

    /**
     * Does nothing once the timer has finished or been paused, or when no tag is known. Otherwise
     * it captures the current tag and reruns the lookup after 1 s. For example, a failure at 5 s
     * triggers a lookup at about 6 s, and this repeats until success, pause or the 30 s timeout.
     */
    fun retryPendingOperation() {
        @Suppress("MagicNumber")
        if (timerActive) {
            when (val tag = currentTag) {
                null -> {}
                else -> {
                    viewModelScope.launch {
                        delay(1_000)
                        handlePendingOperation(tag)
                    }
                }
            }
        }
    }

    /**
     * May be reached from IO code; the launch moves the state update and navigation onto the main
     * dispatcher.
     */
    fun onMaterializationSucceeded() {
        Log.d(javaClass.simpleName, "materializeSuccess")
        viewActions.postValue(ViewAction.LogAction("materialize success"))
        viewModelScope.launch {
            onMaterializationCompleted()
            viewActions.postValue(ViewAction.GoToPassContent)
        }
    }

    /**
     * Returns as soon as the coroutine is launched; the lookup and any materialization finish
     * asynchronously.
     */
    fun handlePendingOperation(tag: Tag) {
        currentTag = tag
        viewModelScope.launch {
            onTagDiscoveryCompleted()
            withContext(Dispatchers.IO) {
                when (val pendingOperationResult: PendingOperationsResult = pendingOperationsUseCase.pendingOperations(
                    tag = tag,
                )) {
                    is PendingOperationsResult.Success -> {
                        // A null result, a null operationId or an empty type list ends quietly
                        // with no retry. Only the first listed type decides the branch.
                        pendingOperationResult.pendingOperations?.let { pendingOperation ->
                            pendingOperation.operationId?.let { operationId ->
                                when (pendingOperation.pendingOperationTypeList?.firstOrNull()) {
                                    OperationType.ProcessSaleContractOperation,
                                    OperationType.ProcessReloadContractOperation,
                                    -> {
                                        handlePendingOperationMaterialization(operationId)
                                    }
                                    else -> {
                                        Log.e(this@WritingPassViewModel.javaClass.simpleName, "Unknown Pending Operation Type")
                                    }
                                }
                            }
                        }
                    }
                    is PendingOperationsResult.Failure -> {
                        // No connection is reported to the view, while any other lookup error
                        // schedules a retry.
                        when (pendingOperationResult.error) {
                            PendingOperationsError.NoConnection -> notifyNoConnection()
                            else -> retryPendingOperation()
                        }
                    }
                }
            }
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        tracker.trackScreenDiscoveryMaterialization()
        // Sets the initial state; onResume sets it again each time the screen returns.
        viewStates.value = ViewState.Discovering
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Stops the timeout and blocks new retries, though a retry already waiting in its delay still
     * runs.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        timerActive = false
        timeoutTimer.cancel()
        timerActive = false
        Log.d(javaClass.simpleName, "ON_PAUSE")
    }

    /**
     * start() runs the timer from the full 30 s again. Clearing passDiscovered lets the next tag
     * replay the discovery events.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d(javaClass.simpleName, "ON_RESUME")
        timerActive = true
        viewStates.value = ViewState.Discovering
        passDiscovered = false
        timeoutTimer.start()
        timerActive = true
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun onTagDetected(tag: Tag, operationId: String) {
        Log.d(javaClass.simpleName, "onTagDetected $tag $tagBeingHandled")
        viewActions.postValue(ViewAction.LogAction("tag detected"))
        currentTag = tag
        // Ignores tags while one is in progress. The flag is set before the launch is dispatched.
        if (!tagBeingHandled) {
            tagBeingHandled = true
            viewModelScope.launch {
                Log.d(javaClass.simpleName, "OnStepOneCompleted")
                onTagDiscoveryCompleted()
                if (cardErrorOccurred) {
                    handlePendingOperation(tag)
                } else {
                    materialize(operationId)
                }
                tagBeingHandled = false
                Log.d(javaClass.simpleName, "onTagDetected set to false")
            }
        } else {
            Log.d(javaClass.simpleName, "Tag already handled")
        }
    }
}
