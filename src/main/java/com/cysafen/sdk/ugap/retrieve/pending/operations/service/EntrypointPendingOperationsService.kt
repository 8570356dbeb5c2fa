package com.cysafen.sdk.ugap.retrieve.pending.operations.service

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters

/**
 * Provides the entry point for retrieving pending operations.
 * This object manages network availability checks and initiates the retrieval process.
 * It ensures that the device is connected to the network before attempting to retrieve data.
 */
object EntrypointPendingOperationsService {

    /**
     * Retrieves the pending operations from the SDK.
     * This method checks network availability, retrieves the SDK state, and then
     * calls the appropriate method on the current state to retrieve the pending operations.
     *
     * @param params The parameters for retrieving pending operations, from RetrievePendingOperationsParameters class.
     * @param callback The callback to handle the response, of RetrievePendingOperationsCallback type.
     */
    fun retrievePendingOperations(
        params: RetrievePendingOperationsParameters,
        callback: RetrievePendingOperationsCallback
    ) {
        // The current SDK state handles the request only once the network check succeeds;
        // otherwise the callback gets onError with NO_CAUSE and no state is consulted.
        CheckNetworkAvailable({
            ContextProvider.sdkStateManager.currentState.retrievePendingOperations(
                params,
                callback
            )
        }) {
            callback.onError(it, Cause.NO_CAUSE)
        }
    }

}
