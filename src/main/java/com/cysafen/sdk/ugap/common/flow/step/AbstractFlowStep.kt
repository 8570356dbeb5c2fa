package com.cysafen.sdk.ugap.common.flow.step

import android.os.Parcelable

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.util.UGAPLogger

/**
 * A step of a flow
 *
 * These steps can be chained sequentially. An [AbstractFlowStep] can contain a single [AbstractFlowService].
 *
 */
abstract class AbstractFlowStep {

    /**
     * Flag that indicates whether the result of this step has been notified.
     */
    var finished = false

    /**
     * Stays null when built without a service; every notify method then only logs and updates
     * finished.
     */
    var flowService: AbstractFlowService? = null
    /**
     * When null, results and progress go to the service without a source type.
     */
    var sourceType: SourceType? = null

    /**
     * Constructor for abstract flow step with flow service
     */
    constructor(flowService: AbstractFlowService) {
        this.flowService = flowService
    }

    /**
     * Default constructor for abstract flow step
     */
    constructor() {
        flowService = null
    }

    /**
     * Constructor for abstract flow step with source type
     */
    constructor(sourceType: SourceType) {
        this.sourceType = sourceType
    }

    /**
     * Constructor for abstract flow step with source type and flow service
     */
    constructor(sourceType: SourceType, flowService: AbstractFlowService) {
        this.sourceType = sourceType
        this.flowService = flowService
    }

    /**
     * Name of the step in the logs, given by each child class
     */
    abstract var loggerName: String

    /**
     * Whether the [SourceType] provided is allowed to go through the current step
     */
    abstract fun allowsSourceType(sourceType: SourceType): Boolean

    /**
     * Executes the current step
     */
    abstract fun execute()

    /**
     * Logs and executes the current step
     */
    fun executeStep() {
        // Logs before executing, so each retry that calls execute() directly is not logged here.
        info("execute step $this")
        execute()
    }

    /**
     * Logs an [info] message
     */
    fun info(message: String) {
        UGAPLogger.info("$loggerName : $message")
    }

    /**
     * Notifies that the flow chain is able to go to the next step
     */
    open fun notifyResult() {
        info("notify result")

        // Only the first result after execution or progress advances the chain; later calls only
        // log.
        if (!finished) {
            flowService?.pushNextStep()
        }

        // Set even when no service is attached.
        finished = true
    }

    /**
     * Propagates the result (or [Parcelable]) calculated during the current step and proceeds to the next one in the chain
     */
    open fun notifyParcelableResult(result: Parcelable) {
        // The result object is stored on every call, even after finished, but the next step is
        // pushed at most once.
        UGAPLogger.info("notify result, result : $result")

        flowService?.apply {
            resultObject = result

            if (!finished) {
                pushNextStep()
            }
        }

        finished = true
    }

    /**
     * Notifies the bottom that a fatal error occurred
     */
    open fun notifyFatalError(failure: Failure, cause: Cause = Cause.NO_CAUSE) {
        // Leaves finished unchanged, so a later notifyResult can still advance the chain.
        UGAPLogger.info("notify fatal error, status : ${failure.name}")
        flowService?.sendFatalError(failure, cause)
    }

    /**
     * Notifies the bottom the chain is still in progress and gives some [Status] information
     */
    open fun notifyInProgress(status: Status) {
        UGAPLogger.info("notify in progress, status : ${status.name}")

        // Reopens the step so the next result can push the next step again.
        finished = false

        flowService?.apply {
            // The source type is forwarded only when the step was built with one.
            sourceType?.let {
                notifyInProgress(it, status)
            } ?: run {
                notifyInProgress(status)
            }
        }
    }

    /**
     * Notifies the result of the step by giving a [Status] and an associated [Cause]
     */
    open fun notifyResult(status: Status, cause: Cause = Cause.NO_CAUSE) {
        UGAPLogger.info("notify result, status : ${status.name}")

        // Same once-only rule as notifyResult(): a status reported after finished is dropped.
        if (!finished) {
            flowService?.apply {
                sourceType?.let { srcType ->
                    // An initialized UICC always reports the SIM as its source
                    val calcSrcType = if (status == Status.INITIALIZED_UICC) SourceType.SIM else srcType
                    pushNextStep(calcSrcType, status, cause)
                } ?: run {
                    pushNextStep(status, cause)
                }
            }
        }

        finished = true
    }
}
