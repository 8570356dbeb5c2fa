/*
 * Implements the IServiceEntryPoint binder stub, so each SDK operation a client asks for ends up
 * in one of these overrides. Most asynchronous calls follow the same path: an optional
 * CheckSDKInitialized gate, then a GlobalScope coroutine that logs the parameters, checks them
 * with verifyEntryPoints, and hands the parameters and the caller's callback to the matching
 * Entrypoint service. Errors go back through callback.onError with a Failure and Cause.NO_CAUSE.
 * getCalypsoId and resetSdk instead run on the calling thread. The two listener setters write
 * shared fields on ContextProvider, and setSdkReadyListener also signals a condition guarded by
 * ContextProvider.lock.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.os.RemoteException

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.applet.service.EntrypointActiveAppletService
import com.cysafen.sdk.ugap.common.HCENotificationListener
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.flow.step.CheckSDKInitialized
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.dump.card.service.EntrypointCardDumpService
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.info.get.service.EntrypointGetInfoService
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.initialisation.service.EntrypointInitialisationService
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.service.EntrypointCardReaderService
import com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback
import com.cysafen.sdk.ugap.reset.sdk.service.EntrypointResetSdkService
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.pending.operations.service.EntrypointPendingOperationsService
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.service.EntrypointRefundableProductsService
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import com.cysafen.sdk.ugap.start.operation.card.service.EntrypointCommercialOfferService
import com.cysafen.sdk.ugap.start.operation.card.service.EntrypointStartOperationService
import com.cysafen.sdk.ugap.states.StateSDKBoot
import com.cysafen.sdk.ugap.states.StateSDKInitializing
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import com.cysafen.sdk.ugap.verify.status.service.EntrypointVerifyStatusService

import kotlin.concurrent.withLock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own. Shared state is reached only through ContextProvider and the
 * singleton services, so every instance behaves the same.
 */
class DelegateEntryPoint : IServiceEntryPoint.Stub() {
    /**
     * Checks only that the SDK is initialized and does not validate parameters, because this call
     * has none. If the check fails, the error code is always SDK_NOT_INITIALIZED rather than the
     * failure the check reports.
     */
    override fun getActiveApplet(callback: GetAppletCallback) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint getActiveApplet called")

                    // Runs inside the coroutine, so the binder call has already returned by the
                    // time the service reports through the callback.
                    EntrypointActiveAppletService.getActiveApplet(callback)
                }
            }, onError = {
                callback.onError(Failure.SDK_NOT_INITIALIZED, Cause.NO_CAUSE)
            }
        )
    }

    /**
     * The only entry point that returns a value directly, so the lookup runs on the caller's
     * thread. Unlike the other reads, it has no initialization gate. A result of 0 means either
     * that the parameters were rejected or that no id was found, and the caller cannot tell which.
     */
    override fun getCalypsoId(params: ReadParameters): Long {
        UGAPLogger.info("entryPoint getCalypsoId called")
        params?.log()

        // A null from the safe call is not equal to true, so missing parameters are rejected the
        // same way as a false verification.
        if (!(params?.verifyEntryPoints() == true)) {
            return 0
        }
        // HCE sources use a separate lookup. Its result is already a Long, so a null falls back to
        // 0 directly.
        return if (params?.sourceType == SourceType.HCE) {
            val calypsoId = EntrypointCardReaderService.getOrFetchCalypsoIdHce(params)
            UGAPLogger.info("return calypso Id : $calypsoId")
            calypsoId ?: 0
        } else {
            val calypsoId = EntrypointCardReaderService.getOrFetchCalypsoId(params)
            UGAPLogger.info("return calypso Id : $calypsoId")
            // The non-HCE lookup returns another numeric type, which is converted with toLong. A
            // null id becomes 0.
            calypsoId?.toLong() ?: 0
        }
    }

    /**
     * No initialization gate. The parameters are checked and the service called inside the
     * coroutine, so this method returns at once.
     */
    override fun getInfo(params: GetInfoParameters, callback: GetInfoCallback) {
        GlobalScope.launch {
            UGAPLogger.info("entryPoint getInfo called")
            params?.log()

            // Rejected parameters produce BAD_REQUEST_PARAMETER, and the service is never called.
            if (!(params?.verifyEntryPoints() == true)) {
                callback?.onError(
                    Failure.BAD_REQUEST_PARAMETER,
                    Cause.NO_CAUSE
                )
            } else {
                EntrypointGetInfoService.getInfo(params, callback)
            }
        }
    }

    /**
     * Same flow as getInfo: no initialization gate, validation in the coroutine, then the status
     * service.
     */
    override fun getStatus(params: GetStatusParameters, callback: GetStatusCallback) {
        GlobalScope.launch {
            UGAPLogger.info("entryPoint getStatus called")
            params?.log()

            if (!(params?.verifyEntryPoints() == true)) {
                callback?.onError(
                    Failure.BAD_REQUEST_PARAMETER,
                    Cause.NO_CAUSE
                )
            } else {
                EntrypointVerifyStatusService.verifyStatus(params, callback)
            }
        }
    }

    /**
     * Can be called whether or not the SDK is already initialized. Initialization always goes
     * ahead once the parameters pass.
     */
    override fun initSDK(params: InitialisationParameters, callback: InitialisationCallback) {
        GlobalScope.launch {
            UGAPLogger.info("entryPoint initSDK called")
            params?.log()

            if (!(params?.verifyEntryPoints() == true)) {
                callback?.onError(
                    Failure.BAD_REQUEST_PARAMETER,
                    Cause.NO_CAUSE
                )
            } else {
                // When the check fails, the shared state manager is first set to the boot state
                // and then to the initializing state, in that order, before the initialisation
                // service is called. When the check succeeds, the state is left as it is.
                CheckSDKInitialized(
                    onSuccess = {
                        UGAPLogger.info("SDK already init")
                    }, onError = {
                        UGAPLogger.info("SDK not init, reboot")
                        val initialized = StateSDKBoot.getInstance(StateManager.getInstance())
                        val initializing =
                            StateSDKInitializing.getInstance(StateManager.getInstance())

                        ContextProvider.sdkStateManager.updateCurrentState(initialized)
                        ContextProvider.sdkStateManager.updateCurrentState(initializing)
                    }
                )

                // Runs after the check in both cases, so an already-initialized SDK is initialized
                // again with the new parameters.
                EntrypointInitialisationService.init("", params, callback)
            }
        }
    }

    /**
     * No initialization gate and no coroutine. The reset service runs on the binder thread, and a
     * RemoteException may propagate to the caller.
     */
    @Throws(RemoteException::class)
    override fun resetSdk(callback: ResetSdkCallback) {
        EntrypointResetSdkService.resetSdk(callback)
    }

    /**
     * Gated on initialization. Any failure from the check is passed to the callback unchanged,
     * rather than being replaced with SDK_NOT_INITIALIZED.
     */
    override fun retrievePendingOperations(
        params: RetrievePendingOperationsParameters,
        callback: RetrievePendingOperationsCallback
    ) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint retrievePendingOperations called")
                    params?.log()

                    if (!(params?.verifyEntryPoints() == true)) {
                        callback?.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    } else {
                        // Reached only after both the initialization check and parameter
                        // verification pass.
                        EntrypointPendingOperationsService.retrievePendingOperations(
                            params,
                            callback
                        )
                    }
                }
            }, onError = {
                callback?.onError(
                    it,
                    Cause.NO_CAUSE
                )
            }
        )
    }

    /**
     * Same gating as retrievePendingOperations: the check's own failure is forwarded to the
     * caller.
     */
    override fun retrieveRefundableProducts(
        params: RetrieveRefundableProductsParameters,
        callback: RetrieveRefundableProductsCallback
    ) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint retrieveRefundableProducts called")
                    params?.log()

                    if (!(params?.verifyEntryPoints() == true)) {
                        callback?.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    } else {
                        EntrypointRefundableProductsService.retrieveRefundableProducts(
                            params,
                            callback
                        )
                    }
                }
            }, onError = { it ->
                callback?.onError(
                    it,
                    Cause.NO_CAUSE
                )
            }
        )
    }

    /**
     * Gated on initialization. Any check failure is reported as SDK_NOT_INITIALIZED whatever the
     * check gave.
     */
    override fun retrieveRemoteOffer(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint retrieveRemoteOffer called")
                    params?.log()

                    if (!(params?.verifyEntryPoints() == true)) {
                        callback?.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    } else {
                        EntrypointCommercialOfferService.retrieveRemoteOffer(params, callback)
                    }
                }
            }, onError = {
                callback?.onError(
                    Failure.SDK_NOT_INITIALIZED,
                    Cause.NO_CAUSE
                )
            }
        )
    }

    /**
     * Gated and validated like retrieveRemoteOffer. The active-applet service receives the
     * parameters only once both checks pass.
     */
    override fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint setActiveApplet called")
                    params?.log()

                    if (!(params?.verifyEntryPoints() == true)) {
                        callback?.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    } else {
                        EntrypointActiveAppletService.setActiveApplet(params, callback)
                    }
                }
            }, onError = {
                callback?.onError(
                    Failure.SDK_NOT_INITIALIZED,
                    Cause.NO_CAUSE
                )
            }
        )
    }

    /**
     * Replaces any earlier listener. Passing null stores null, so no further HCE notifications
     * reach the old listener.
     */
    override fun setHCENotificationListener(listener: HCENotificationListener?) {
        ContextProvider.hceNotificationListener = listener
    }

    /**
     * The listener is stored before signalling, so a thread woken on conditionReadinessListenerSet
     * finds the new value already set.
     */
    override fun setSdkReadyListener(listener: SdkReadinessListener?) {
        ContextProvider.apply {
            sdkReadinessListener = listener
            // A Condition may only be signalled while its lock is held. signal wakes at most one
            // waiting thread.
            lock.withLock {
                UGAPLogger.info("Signal onSdkReady Listener from setter")
                conditionReadinessListenerSet.signal()
            }
        }
    }

    /**
     * Gated on initialization, forwarding the check's failure. It takes the same ReadParameters as
     * startReading but sends them to the dump service.
     */
    override fun startDump(
        params: ReadParameters,
        callback: DumpCallback
    ) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint startReading called")
                    params?.log()

                    if (!(params?.verifyEntryPoints() == true)) {
                        callback?.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    } else {
                        // The dump service reports progress and results through the DumpCallback,
                        // not through this method.
                        EntrypointCardDumpService.startDump(params, callback)
                    }
                }
            }, onError = {
                callback?.onError(it, Cause.NO_CAUSE)
            }
        )
    }

    /**
     * Gated on initialization, with the check's failure forwarded. Valid parameters are passed
     * straight to the shared operation service.
     */
    override fun startLoadOperation(params: OperationParameters, callback: OperationCallback) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint startLoadOperation called")
                    params?.log()

                    if (!(params?.verifyEntryPoints() == true)) {
                        callback?.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    } else {
                        EntrypointStartOperationService.startOperation(params, callback)
                    }
                }
            }, onError = {
                callback?.onError(it, Cause.NO_CAUSE)
            }
        )
    }

    /**
     * Unlike startDump, there is no initialization gate. Reading goes ahead whenever the
     * parameters pass verification.
     */
    override fun startReading(
        params: ReadParameters,
        callback: ReadCallback
    ) {
        GlobalScope.launch {
            UGAPLogger.info("entryPoint startReading called")
            params?.log()

            if (!(params?.verifyEntryPoints() == true)) {
                callback?.onError(
                    Failure.BAD_REQUEST_PARAMETER,
                    Cause.NO_CAUSE
                )
            } else {
                EntrypointCardReaderService.startReading(params, callback)
            }
        }
    }

    /**
     * Uses the same operation service as startLoadOperation, and the same OperationCallback type.
     */
    override fun startRefundOperation(
        params: RefundOperationParameters,
        callback: OperationCallback
    ) {
        CheckSDKInitialized(
            onSuccess = {
                GlobalScope.launch {
                    UGAPLogger.info("entryPoint startRefundOperation called")
                    params?.log()

                    if (!(params?.verifyEntryPoints() == true)) {
                        callback?.onError(
                            Failure.BAD_REQUEST_PARAMETER,
                            Cause.NO_CAUSE
                        )
                    } else {
                        // The refund parameters are converted with operationParameter() and passed
                        // together with the fixed argument "15". This is the only difference from
                        // the load-operation call.
                        EntrypointStartOperationService.startOperation(
                            params.operationParameter(), callback, "15"
                        )
                    }
                }


            }, onError = {
                callback?.onError(it, Cause.NO_CAUSE)
            }
        )
    }
}
