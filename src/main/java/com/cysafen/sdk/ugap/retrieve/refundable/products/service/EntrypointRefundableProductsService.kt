/*
 * Retrieves refundable products by first checking that the network is available, then passing the
 * parameters and callback to whatever state the SDK state manager currently holds. A network
 * failure goes straight to callback.onError with Cause.NO_CAUSE.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.service

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

object EntrypointRefundableProductsService {

    fun retrieveRefundableProducts(
        params: RetrieveRefundableProductsParameters,
        callback: RetrieveRefundableProductsCallback
    ) {
        CheckNetworkAvailable(
            {
                // The current state is read only when this lambda runs. The same call can
                // therefore behave differently depending on the SDK's state at that moment.
                ContextProvider.sdkStateManager.currentState
                    .retrieveRefundContent(params, callback)
            },
            { failure -> callback.onError(failure, Cause.NO_CAUSE) }
        )
    }

}
