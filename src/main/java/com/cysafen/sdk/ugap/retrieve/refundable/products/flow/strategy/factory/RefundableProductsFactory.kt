/*
 * Chooses which refundable-products manager runs a retrieval, from the parameters' source type and
 * from whether a flow service is given. The callback is passed to every manager, while the flow
 * service goes only to the two managers picked when it is non-null.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.factory

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.AbstractRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.EcRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.ExternalRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.SeRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.UICCRefundableProductsManager
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

/**
 * Holds no state, so each call builds a new manager from its arguments alone.
 */
internal object RefundableProductsFactory {
    /**
     * Use case getter.
     *
     * @param refundableProductsParameters
     * @param callback
     * @return an instance of AbstractRefundableProductsManager.
     */
    fun getRefundableProductsManager(
        refundableProductsParameters: RetrieveRefundableProductsParameters,
        callback: RetrieveRefundableProductsCallback,
        flowService: AbstractFlowService?
    ): AbstractRefundableProductsManager = when (refundableProductsParameters.sourceType) {
        // ESE and SIM sources get a UICC manager when a flow service is present and an SE manager
        // when it is not.
        SourceType.ESE, SourceType.SIM -> when {
            // The non-null check lets the flow service be passed as non-null to the UICC manager.
            flowService != null -> UICCRefundableProductsManager(
                refundableProductsParameters,
                callback,
                flowService
            )
            else -> SeRefundableProductsManager(
                refundableProductsParameters,
                callback
            )
        }
        else -> when {
            // Every other source type, including any added later, lands here and is split the same
            // way: external manager with a flow service, EC manager without.
            flowService != null -> ExternalRefundableProductsManager(
                refundableProductsParameters,
                callback,
                flowService
            )
            else -> EcRefundableProductsManager(
                refundableProductsParameters,
                callback
            )
        }
    }
}
