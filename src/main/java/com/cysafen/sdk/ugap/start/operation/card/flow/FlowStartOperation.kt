/*
 * Runs a card start operation as a singleton flow service. start stores the callback and
 * parameters, reports onStarted, checks network availability, then initializes the requested
 * source types. When operationId is "S", it skips the step queue and calls an HCE sync directly,
 * turning each sync status into an error on the callback. Otherwise it queues one manager step
 * from ReloadCardFactory and executes it. The overridden hooks forward fatal errors, completion
 * and timeouts to the stored callback.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow

import android.os.IInterface
import android.os.RemoteException
import locator.ServiceLocator
import com.cysafen.sdk.ugap.common.application.ContextProvider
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
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.hid.hce.service.HCEService
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.ExternalCardStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.HceStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.UICCStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.factory.ReloadCardFactory
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

/**
 * Because this is an object, its fields are shared by every caller, so a second start replaces the
 * callback and parameters of the first.
 */
object FlowStartOperation : AbstractFlowService() {
    /**
     * This is assigned only in start, so any hook that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var operationParameters : OperationParameters
    lateinit var operationCallback : OperationCallback
    /**
     * The two-argument start never resets this, so a value from an earlier three-argument call is
     * still passed to the factory.
     */
    var savCode: String? = null
    override var loggerName: String = "FlowStartOperation"

    /**
     * The step's exact runtime class is compared, so a subclass of a manager is rejected. For
     * example, an HCE source with INITIALIZED_HCE is accepted for HceStartOperationManager but
     * rejected for UICCStartOperationManager.
     */
    override fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: AbstractFlowStep): Boolean {
        return when (sourceType) {
            SourceType.HCE -> {
                if (step::class.java == HceStartOperationManager::class.java)
                    status in arrayOf<Status>(
                        Status.INITIALIZED_HCE,
                    )
                else
                    false
            }
            // ESE and SIM share one rule, and either may be in any of the three UICC, ESE or
            // multi-instance initialized statuses.
            SourceType.ESE, SourceType.SIM -> {
                if (step::class.java == UICCStartOperationManager::class.java)
                    status in arrayOf<Status>(
                        Status.INITIALIZED_UICC,
                        Status.INITIALIZED_ESE,
                        Status.INITIALIZED_MULTI_INSTANCES,
                    )
                else
                    false
            }
            SourceType.EXTERNAL_CARD -> {
                if (step::class.java == ExternalCardStartOperationManager::class.java)
                    status in arrayOf<Status>(
                        Status.INITIALIZED_EXTERNAL_CARD,
                    )
                else
                    false
            }
        }
    }

    /**
     * In-progress status updates are not passed on to the callback.
     */
    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        operationCallback.onError(failure, cause)
    }

    /**
     * The per-source report map is ignored, and only onEnded is signalled.
     */
    @Throws(RemoteException::class)
    override fun endedCallbackSent(status: Map<SourceType, StatusReport>) {
        operationCallback.onEnded()
    }

    override fun timeOutSent() {
        operationCallback.onTimeOut()
    }

    @Throws(RemoteException::class)
    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // The cast throws ClassCastException for any other callback type. The fields are set
        // before onStarted so that later hooks can reach them.
        operationCallback = callback as OperationCallback
        operationParameters = parameters as OperationParameters
        operationCallback.onStarted()
        clear()
        // The first lambda continues the flow. On failure, the second lambda hands the failure to
        // sendFatalError, and source initialization never runs.
        CheckNetworkAvailable(
            {
                initSourceTypes(parameters.sourceType,
                    {
                        // On this path no step is added and execute is not called, so the outcome
                        // reaches the callback only through the sync success and error lambdas.
                        if(parameters.operationId == "S") {
                            val androidID = DeviceUtils.getAndroidID()
                            ServiceLocator.getService(
                                ContextProvider,
                                HCEService.Companion
                            ).sync(
                                androidID,
                                parameters.operationId,
                                { operationCallback.onEnded() },
                                { s, c ->
                                    run {
                                        // Three backend statuses map to backend failures with the
                                        // sync's own cause, and every other status becomes
                                        // HCE_SYNC_ERROR.
                                        when (s) {
                                            Status.SERVICE_UNAVAILABLE -> operationCallback.onError(
                                                Failure.BACKEND_SERVICE_UNAVAILABLE,
                                                c
                                            )
                                            Status.GATEWAY_TIMEOUT -> operationCallback.onError(
                                                Failure.BACKEND_REQUEST_TIMEOUT,
                                                c
                                            )
                                            Status.NETWORK_EXCEPTION -> operationCallback.onError(
                                                Failure.BACKEND_CLIENT_ERROR,
                                                c
                                            )
                                            // Here the cause from the sync is dropped and
                                            // BLACK_LISTED is reported instead.
                                            Status.NOT_TRUSTED -> operationCallback.onError(
                                                Failure.HCE_SYNC_ERROR,
                                                Cause.BLACK_LISTED
                                            )
                                            else -> operationCallback.onError(
                                                Failure.HCE_SYNC_ERROR,
                                                c
                                            )
                                        }
                                    }
                                }
                            )
                        } else {
                            // The step must be queued before execute, or execute has nothing from
                            // this operation to run.
                            checkStartOperationStep()
                            execute(parameters)
                        }
                    }
                )
            },
            { failure -> sendFatalError(failure) }
        )
    }

    /**
     * This overload stores savCode first, so the factory call inside the flow sees it.
     */
    @Throws(RemoteException::class)
    fun start(parameters : EntrypointParameters, callback: IInterface, savCode: String?) {
        this.savCode = savCode
        start(parameters, callback)
    }

    /**
     * NOT_INITIALIZED is the only status returned as a state-rule exception.
     */
    override fun getStateRuleException(): Array<Status> {
        return arrayOf(Status.NOT_INITIALIZED)
    }

    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType) = Status.NOT_INITIALIZED

    /**
     * Exactly one step is added, built from the stored parameters, callback, this service and
     * savCode.
     */
    private fun checkStartOperationStep() {
         addStep(
            ReloadCardFactory.getStartLoadingManager(
                operationParameters, operationCallback, this, savCode
            )
        )
    }

}
