package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.factory

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.AbstractCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.AbstractStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.EcCardStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.EcCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.ExternalCardStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.ExternalCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.HceCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.HceStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.SeCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.SeStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.UICCCommercialOfferManager
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.UICCStartOperationManager
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

/**
 * Both methods map a card source to a manager. ESE and SIM share one branch, HCE always ignores
 * flowService, and every other source type takes the external branch.
 */
object ReloadCardFactory {

    /**
     * To retrieve respective commercial offer manager based on source type using read parameters and callback.
     * @see [AbstractCommercialOfferManager] is object to retrieve respective commercial offer manager.
     */
    fun getCommercialOfferManager(
        readParameters: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback,
        flowService: AbstractFlowService? = null
    ): AbstractCommercialOfferManager {
        //Define source type by selected source and set correct provider
        val commercialOfferProvider = when (readParameters.sourceType) {
            //SE Type
            SourceType.ESE, SourceType.SIM -> flowService?.let {
                // A non-null flowService selects the UICC manager. When it is null, the SE manager
                // is used instead, and ESE and SIM are never distinguished.
                UICCCommercialOfferManager(
                    readParameters,
                    callback,
                    flowService
                )
            }
                ?: SeCommercialOfferManager(readParameters, callback)
            //HCE Type
            SourceType.HCE -> HceCommercialOfferManager(readParameters, callback)
            //Default external card type - set to EC
            else -> flowService?.let {
                // Any source type other than ESE, SIM or HCE lands here, so a new SourceType value
                // falls into the external or EC managers unless it gets its own branch.
                ExternalCommercialOfferManager(readParameters, callback, flowService)
            } ?: EcCommercialOfferManager(readParameters, callback)
        }
        return commercialOfferProvider
    }

    /**
     * To retrieve loading manager to start right operation based on source type, operation parameters and operation callback.
     * @see [AbstractStartOperationManager] is object to retrieve loading manager.
     */
    fun getStartLoadingManager(
        operationParameters: OperationParameters, callback: OperationCallback,
        flowService: AbstractFlowService?, savCode:String?
    ): AbstractStartOperationManager {
        //Define source type by selected source and set correct provider
        val startLoadingManager = when(operationParameters.sourceType){
            //SE Type
            SourceType.ESE, SourceType.SIM -> flowService?.let {
                // savCode is passed through unchanged, even when null. Here flowService has no
                // default, so callers must pass null explicitly to get the SE manager.
                UICCStartOperationManager(operationParameters, callback, flowService, savCode)
            } ?: SeStartOperationManager(operationParameters, callback, savCode)
            //HCE Type
            SourceType.HCE -> HceStartOperationManager(operationParameters, callback, savCode)
            //Default external card type - set to EC
            else ->
                flowService?.let {
                    // With a null flowService, the EC manager is used, the same fallback as for
                    // commercial offers.
                    ExternalCardStartOperationManager(operationParameters, callback, flowService, savCode)
                } ?: EcCardStartOperationManager(operationParameters, callback, savCode)
        }
        return startLoadingManager
    }
}
