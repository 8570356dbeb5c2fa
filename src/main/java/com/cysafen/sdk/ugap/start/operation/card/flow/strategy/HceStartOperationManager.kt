/*
 * Starts an operation for the HCE source type. execute checks that the commercial offer context is
 * ready, then asks the HCE service to sync using this device's Android ID and the operation ID.
 * The sync reports back through two lambdas, one for success and one for failure. Both report to
 * FlowStartOperation.operationCallback, not to the callback passed to the constructor. That
 * constructor callback is used only by notifyFatalError, which the not-ready case reaches. Failure
 * statuses are translated into SDK Failure values before being reported.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import locator.getService
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.hid.hce.service.HCEService
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoSessionResponse
import com.cysafen.sdk.ugap.start.operation.card.flow.FlowStartOperation
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

/**
 * Start operation strategy for HCE source type.
 */
class HceStartOperationManager(
    params: OperationParameters,
    callback: OperationCallback,
    savCode: String?
) : AbstractStartOperationManager(params, callback, savCode) {

    override var loggerName = "HceStartOperationManager"

    /**
     * Returns true for SourceType.HCE and false for every other source type.
     */
    override fun allowsSourceType(sourceType: SourceType) = sourceType == SourceType.HCE

    /**
     * Passes the inherited operationId to startLoading, which does all the work.
     */
    override fun execute() {
        startLoading(operationId)
    }

    override fun deliverSuccess(message: CalypsoSessionResponse) {
        TODO("Not yet implemented")
    }

    override val secureChannelClass: Byte
        get() = 0x00

    /**
     * Forwards the failure and cause unchanged to the callback given to the constructor.
     */
    override fun notifyFatalError(failure: Failure, cause: Cause) {
        callback.onError(failure, cause)
    }

    private fun startLoading(operationId: String) {
        // When the context is not ready, no sync request is sent and the operation fails with
        // UNAUTHORIZED_OPERATION instead.
        if (isContextCommercialOfferReady()) {
            // The Android ID identifies this device to the sync, together with the operation ID.
            val androidID = DeviceUtils.getAndroidID()
            // The success lambda ignores the returned status and only signals that the operation
            // ended.
            ContextProvider.getService(HCEService)
                .sync(androidID,
                    operationId,
                    { _: Status ->
                        FlowStartOperation.operationCallback.onEnded()
                    },
                    { status: Status, cause: Cause ->
                        // Maps the sync status to the failure reported to the operation callback
                        when (status) {
                            // For example, a SERVICE_UNAVAILABLE status becomes
                            // BACKEND_SERVICE_UNAVAILABLE, and the original cause is kept.
                            Status.SERVICE_UNAVAILABLE -> {
                                FlowStartOperation.operationCallback.onError(
                                    Failure.BACKEND_SERVICE_UNAVAILABLE,
                                    cause
                                )
                            }
                            Status.GATEWAY_TIMEOUT -> {
                                FlowStartOperation.operationCallback.onError(
                                    Failure.BACKEND_REQUEST_TIMEOUT,
                                    cause
                                )
                            }
                            Status.NETWORK_EXCEPTION -> {
                                FlowStartOperation.operationCallback.onError(
                                    Failure.BACKEND_CLIENT_ERROR,
                                    cause
                                )
                            }
                            // The cause reported by the sync is replaced with BLACK_LISTED, so the
                            // caller sees that cause whatever the sync returned.
                            Status.NOT_TRUSTED -> {
                                FlowStartOperation.operationCallback.onError(
                                    Failure.HCE_SYNC_ERROR,
                                    Cause.BLACK_LISTED
                                )
                            }
                            else -> {
                                // Every other status is reported as HCE_SYNC_ERROR with the
                                // original cause.
                                FlowStartOperation.operationCallback.onError(
                                    Failure.HCE_SYNC_ERROR,
                                    cause
                                )
                            }
                        }
                    }
                )
        } else {
            notifyFatalError(Failure.UNAUTHORIZED_OPERATION)
        }
    }
}
