/*
 * Runs a status check over the requested source types as a flow. start stores the typed parameters
 * and callback, clears the previous run and adds one FactoryCardGetStatus step per source type. It
 * then executes the flow. The overridden hooks pass the final reports, timeouts and fatal errors
 * to the GetStatusCallback and ignore progress updates.
 */
package com.cysafen.sdk.ugap.verify.status.flow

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
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.flow.strategy.factory.FactoryCardGetStatus
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters

class FlowGetStatusSdk : AbstractFlowService() {

    /**
     * Both are set at the top of start; the hooks read them, so a hook running before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var params: GetStatusParameters
    lateinit var callback: GetStatusCallback
    override var loggerName = "FlowGetStatusSdk"

    /**
     * NOT_INITIALIZED is the only entry in the state rule exception list, and the next method
     * returns it for every source type.
     */
    override fun getStateRuleException(): Array<Status> {
        UGAPLogger.info("getStateRuleException nothing to do")
        return arrayOf(Status.NOT_INITIALIZED)
    }

    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        UGAPLogger.info("getStateRuleExceptionErrorReturned nothing to do")
        return Status.NOT_INITIALIZED
    }

    private fun verifyStatusStep() {
        sourceTypes.forEach {
            addStep(FactoryCardGetStatus.getCardStatusStep(it, this))
        }
    }

    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {
        // When no source type was requested, no callback is sent. If the first requested type is
        // EXTERNAL_CARD, the map is passed unchanged. Otherwise it is copied into a map sorted by
        // enum name, so keys named B and A arrive as A then B.
        if (params.sourceTypes.isNotEmpty()) {
            if (params.sourceTypes.first() == SourceType.EXTERNAL_CARD) {
                callback.onStatusReceived(DeviceUtils.getAndroidID(), status)
            } else {
                callback.onStatusReceived(
                    DeviceUtils.getAndroidID(),
                    status.toSortedMap(compareBy<SourceType> { it.name }.thenBy { it })
                )
            }
        }
    }

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
        UGAPLogger.info("sendInProgressCallback nothing to do")
    }

    override fun timeOutSent() {
        callback.onTimeOut()
    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        callback.onError(failure, cause)
    }

    override fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: AbstractFlowStep): Boolean {
        return true
    }

    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // These casts throw ClassCastException if other parameter or callback types are passed in.
        this.params = parameters as GetStatusParameters
        this.callback = callback as GetStatusCallback
        // clear the parameters of a previous run first
        clear()
        // init sourceTypes for this flow
        sourceTypes = params.sourceTypes
        // A single source type is passed to initSourceTypes as itself, and several as null. Steps
        // are added and execute is called from the block given to it.
        initSourceTypes(if (params.sourceTypes.size == 1) params.sourceTypes.first() else null) {
            // init step to add in flow for each sourceType using factory depending on specified service each sourceType
            verifyStatusStep()

            // call execute method
            execute(parameters)
        }
    }
}
