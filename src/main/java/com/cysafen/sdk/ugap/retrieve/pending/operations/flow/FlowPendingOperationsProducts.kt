package com.cysafen.sdk.ugap.retrieve.pending.operations.flow

import android.os.IInterface
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.login.service.LoginService
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.flow.strategy.PendingOperationsManager
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters

/**
 * <p>
 * FlowPendingOperationsProducts manages asynchronous remote calls including:
 *
 * <ul>
 * <li>
 * The interface implementation of the callbacks from the library.
 * </li>
 * <li>
 * The creation and control of the steps set.
 * </li>
 * </ul>
 */
internal object FlowPendingOperationsProducts : AbstractFlowService() {

    override var loggerName: String = this::class.java.simpleName

    /**
     * Callback to pass status to calling activity.
     */
    lateinit var retrievePendingOperationsCallback: RetrievePendingOperationsCallback

    /**
     * Parameters object to get operation parameters.
     */
    lateinit var retrievePendingOperationsParameters: RetrievePendingOperationsParameters

    /**
     * <p>
     * Fatal error callback sending method.
     *
     * @param failure      the failure object.
     * @param cause       the cause of the fatal error.
     */
    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        // Relies on start having set the callback. Before that, the lateinit access throws.
        retrievePendingOperationsCallback.onError(failure, cause)
    }

    /**
     * <p>
     * Timeout callback sending method.
     */
    override fun timeOutSent() {
        retrievePendingOperationsCallback.onTimeOut()
    }

    /**
     * <p>
     * In-progress callback sending method.
     *
     * @param status the status.
     */
    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {

    }

    /**
     * <p>
     * Ended callback sending method.
     *
     * @param status the status.
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {

    }

    /**
     * <p>
     * Init action.
     *
     * @param parameters the parameters object.
     * @param callback    the callback.
     */
    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // A wrong parameter or callback type throws ClassCastException here, before onStarted
        // fires. This is a single shared object, so a second start replaces the stored parameters
        // and callback.
        retrievePendingOperationsParameters =
            parameters as RetrievePendingOperationsParameters
        retrievePendingOperationsCallback = callback as RetrievePendingOperationsCallback

        // fire started
        retrievePendingOperationsCallback.onStarted()

        // clean flow
        clear()

        // init network check
        CheckNetworkAvailable({
            // The step is added only once the network check and source-type setup succeed. It
            // reads the fields set above, so it must come before execute.
            initSourceTypes(parameters.sourceType) {

                // set pending step
                retrievePendingOperationsStep()

                // execute steps
                execute(parameters)
            }
        }, { sendFatalError(it) })
    }

    /**
     * <p>
     * Tells whether a step may be executed in the given state.
     *
     * @param status the current state.
     * @param sourceType the type of source.
     * @param step the step to check against the state.
     * @return true if step can be executed.
     */
    override fun isStatusAcceptedForStep(
        status: Status,
        sourceType: SourceType,
        step: AbstractFlowStep
    ): Boolean {
        // The class match is exact, so subclasses of these steps are refused. A step also runs
        // only in one of the four initialized states, and NOT_INITIALIZED is refused.
        return (step::class.java == LoginService::class.java || step::class.java == PendingOperationsManager::class.java) &&
                status in arrayOf(
            Status.INITIALIZED_UICC,
            Status.INITIALIZED_ESE,
            Status.INITIALIZED_MULTI_INSTANCES,
            Status.INITIALIZED_EXTERNAL_CARD
        )
    }

    /**
     * <p>
     * Returns state authorized to succeed to an exception state.
     *
     * @return the list of authorized states after exception state.
     */
    override fun getStateRuleException(): Array<Status> {
        // NOT_INITIALIZED is the only state allowed after an exception.
        return arrayOf(
            Status.NOT_INITIALIZED
        )
    }

    /**
     * <p>
     * Returns an exception state should an error return.
     *
     * @param sourceType the type of source.
     * @return the state to return.
     */
    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        // The same state is returned for every source type.
        return Status.NOT_INITIALIZED
    }

    /**
     * <p>
     * Adds the pending operations step.
     */
    internal fun retrievePendingOperationsStep() {
        // The step receives this flow as a collaborator, together with the parameters and callback
        // from the latest start.
        addStep(
            PendingOperationsManager(
                retrievePendingOperationsParameters,
                retrievePendingOperationsCallback, this
            )
        )
    }
}
