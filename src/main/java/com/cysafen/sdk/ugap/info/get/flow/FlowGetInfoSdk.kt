/*
 * Runs the get-info request as a single flow. start casts and stores the parameters and callback,
 * then sets the source types to ESE, adds one SDKGetInfo step per source type and executes the
 * flow. When the flow ends, the stored result goes to the callback as Info, or an error is
 * reported instead. Timeouts and fatal errors are forwarded to the same callback. Because this is
 * a singleton object, params and callback hold whichever request was started last.
 */
package com.cysafen.sdk.ugap.info.get.flow

import android.os.IInterface

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.entrypoint.StatusReport
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.flow.strategy.SDKGetInfo
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

/**
 * Get informations service flow
 */
internal object FlowGetInfoSdk : AbstractFlowService() {

    override var loggerName: String = "FlowGetInfoSdk"

    /**
     * Set only by start, so reading params or callback before the first start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: GetInfoParameters
    lateinit var callback: GetInfoCallback

    /**
     * Every rule-exception error maps to NOT_INITIALIZED, whatever the source type.
     */
    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        UGAPLogger.info("getStateRuleExceptionErrorReturned nothing to do")
        return Status.NOT_INITIALIZED
    }

    override fun getStateRuleException(): Array<Status> {
        UGAPLogger.info("getStateRuleException nothing to do")
        return arrayOf(Status.NOT_INITIALIZED)
    }

    override fun initSourceTypes(sourceType: SourceType?, finished: () -> Unit) {
        sourceTypes.add(SourceType.ESE)
        if (sourceTypes.isEmpty()) {
            sendEndedCallback(result)
        }
        finished()
    }

    /**
     * Adds a get-info step for each source type
     */
    private fun getInfoStep() {

        // Each entry yields one step, but the entry itself is ignored because SDKGetInfo always
        // fixes its own source type to ESE.
        sourceTypes.forEach {_ ->
            addStep(SDKGetInfo(this))
        }
    }

    /**
     * In-progress updates are never passed to GetInfoCallback; only final, timeout and fatal
     * outcomes reach it.
     */
    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
        UGAPLogger.info("sendInProgressCallback nothing to do")
    }

    /**
     * Sends the retrieved info, or an error when no result is available
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {
        // The status map is ignored. A non-null resultObject is cast to Info, and a null one is
        // reported as BACKEND_SERVICE_UNAVAILABLE with NO_CAUSE.
        resultObject?.let {
            callback.onInfoReceived(resultObject as Info)
        } ?: run {
            callback.onError(Failure.BACKEND_SERVICE_UNAVAILABLE, Cause.NO_CAUSE)
        }
    }

    /**
     * Any status is accepted for any step.
     */
    override fun isStatusAcceptedForStep(
        status: Status,
        sourceType: SourceType,
        step: AbstractFlowStep
    ) = true

    override fun timeOutSent() {
        callback.onTimeOut()
    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        callback.onError(failure, cause)
    }

    /**
     * Starts the get-info flow
     */
    override fun start(
        parameters: EntrypointParameters,
        callback: IInterface
    ) {
        // initialize attributes
        this.params = parameters as GetInfoParameters
        this.callback = callback as GetInfoCallback

        clear()

        // Steps are added only inside the finished lambda, after the source types are set, and
        // execute runs after them.
        initSourceTypes { getInfoStep() ; this.execute(parameters) }
    }
}
