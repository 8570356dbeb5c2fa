package com.cysafen.sdk.ugap.common.flow.step

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService

import java.util.Timer
import java.util.TimerTask

/**
 * Extension of [AbstractFlowStep] with retry capabilities
 *
 */
abstract class AbstractRetriableFlowStep : AbstractFlowStep {

    /**
     * Counts per instance and is never restored, so one step allows at most three retries, or four
     * executions, over its lifetime.
     */
    private var retriesLeft = 3
    private var retryDelay = 500L
    /**
     * Retried execute() calls run on this timer's own background thread, not on the caller's
     * thread.
     */
    private val timer by lazy { Timer(true) }

    /**
     * Specific constructor for retriable flow step
     */
    constructor(sourceType: SourceType) : super(sourceType)

    /**
     * Specific constructor for retriable flow step
     */
    constructor(sourceType: SourceType, flowService: AbstractFlowService) : super(sourceType, flowService)

    /**
     * Decrements number of retries left if any are left
     */
    private fun retryAuthorized(): Boolean {
        // Decrements only when a retry is granted, so the counter never drops below zero.
        return if (retriesLeft > 0) {
            retriesLeft--
            true
        } else false
    }

    /**
     * Notifies that an unexpected error just occurred during step process
     *
     * The step is executed again after a delay while retries are left
     */
    override fun notifyFatalError(failure: Failure, cause: Cause) {
        // Each fatal error waits 500 ms before running again; after three retries the failure
        // reaches the service.
        if (retryAuthorized()) {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    execute()
                }
            }, retryDelay)
        } else {
            timer.cancel()
            super.notifyFatalError(failure, cause)
        }
    }

    /**
     * Notifies the result of the step by giving a [Status] and an associated [Cause]
     */
    override fun notifyResult(status: Status, cause: Cause) {
        super.notifyResult(status, cause)
    }
}
