/*
 * Runs the eligibility check as a singleton flow. start stores the caller's parameters and
 * callback, reports onStarted and clears earlier state. Inside the CheckAndroidMin continuation,
 * it builds one FactoryEligibility step per source type and then executes them. Ended, timeout and
 * fatal-error events from AbstractFlowService go to the stored callback, and in-progress updates
 * are dropped. Because this is an object, both fields are shared and replaced on every start call.
 */
package com.cysafen.sdk.ugap.eligibility.flow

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
import com.cysafen.sdk.ugap.common.flow.step.CheckAndroidMin
import com.cysafen.sdk.ugap.eligibility.callback.CheckEligibilityCallback
import com.cysafen.sdk.ugap.eligibility.flow.strategy.factory.FactoryEligibility
import com.cysafen.sdk.ugap.eligibility.params.EligibilityParameters

/* Triggered by the client: checks the eligibility of each source type
   and reports the outcome to the client callback. */

internal object FlowCheckEligiblitySdk : AbstractFlowService() {

    override var loggerName: String = "FlowCheckEligiblitySdk"

    var checkEligibilityParameters: EligibilityParameters? = null
    var checkEligibilityCallback: CheckEligibilityCallback? = null


    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        return Status.NOT_INITIALIZED
    }

    override fun getStateRuleException(): Array<Status> {
        return arrayOf()
    }

    /**
     * Accepts every status for every source type and step.
     */
    override fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: AbstractFlowStep): Boolean {
        return true
    }

    /**
     * In-progress updates are not forwarded to CheckEligibilityCallback.
     */
    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
    }

    /**
     * Safe calls here and below send nothing if start has not yet stored a callback.
     */
    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {
        checkEligibilityCallback?.onEnded(status)
    }

    override fun timeOutSent() {
        checkEligibilityCallback?.onTimeOut()
    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        checkEligibilityCallback?.onError(failure, cause)
    }

    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // Both casts throw ClassCastException if the caller passes another callback or parameter
        // type.
        checkEligibilityCallback = callback as CheckEligibilityCallback
        checkEligibilityParameters = parameters as EligibilityParameters
        checkEligibilityCallback!!.onStarted()
        clear()



        CheckAndroidMin({
            initSourceTypes{
                // Steps are added before execute so that it has one step per source type.
                checkEligibilityStep()
                execute(checkEligibilityParameters!!)
            }

        }) {
            // Any value CheckAndroidMin passes to this trailing lambda becomes the fatal error.
            sendFatalError(it)
        }
    }

    fun checkEligibilityStep() {
        sourceTypes.forEach {
            addStep(FactoryEligibility.getEligibilityStep(it, this))
        }
    }
}
