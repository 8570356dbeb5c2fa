/*
 * Entry point that starts a card operation: it stores the caller's callback in a shared field,
 * then hands params, callback and an optional savCode to FlowStartOperation.
 */
package com.cysafen.sdk.ugap.start.operation.card.service

import android.os.RemoteException

import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.FlowStartOperation
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

object EntrypointStartOperationService {

    internal var operationCallback: OperationCallback? = null

    @Throws(RemoteException::class)
    fun startOperation(params: OperationParameters, callback: OperationCallback, savCode: String? = null) {
        // Set before start, so the field already holds this callback while the flow runs; each
        // call replaces the previous one.
        operationCallback = callback
        FlowStartOperation.start(params, callback, savCode)
    }
}
