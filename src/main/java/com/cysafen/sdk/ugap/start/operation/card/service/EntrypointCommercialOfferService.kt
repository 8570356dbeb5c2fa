/*
 * Entry point for retrieving a remote offer. It builds a CheckNetworkAvailable with two lambdas:
 * one hands params and callback to the current SDK state's retrieveRemoteContent, the other
 * reports an error. Since the work goes to currentState, what happens depends on the SDK state at
 * call time.
 */
package com.cysafen.sdk.ugap.start.operation.card.service

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback

object EntrypointCommercialOfferService {

    internal var stateManager: StateManager = StateManager()

    fun retrieveRemoteOffer(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        CheckNetworkAvailable(
            {
                ContextProvider.sdkStateManager.currentState.retrieveRemoteContent(
                    params,
                    callback
                )
            },
            {
                callback.onError(
                    it,
                    Cause.NO_CAUSE
                )
            }
        )
    }
}
