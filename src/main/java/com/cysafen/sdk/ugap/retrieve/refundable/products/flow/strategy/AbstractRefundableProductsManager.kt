/*
 * Shares the refundable-products retrieval flow among its subclasses. Each subclass's execute
 * reads the card, then calls getRefundableProductsFromProxy, which builds a presenter, registers
 * this object as its listener and sends the request. The presenter answers through
 * getRefundableProductsSuccess or getRefundableProductsError. On success the items are processed,
 * serialised to JSON and handed to the callback before the flow step reports its result. On
 * failure the flow step is told of a fatal error and the callback receives the failure.
 */
package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import android.os.RemoteException
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem
import com.cysafen.sdk.ugap.retrieve.refundable.products.http.RetrieveRefundableProductsPresenter
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.google.gson.Gson

abstract class AbstractRefundableProductsManager : AbstractFlowStep, RetrieveRefundableProductsPresenter.RetrieveRefundableProductsListener {

    /**
     * One Gson instance per manager, used to turn each refundable item into the JSON strings
     * passed to onContractReceived.
     */
    val gson : Gson = Gson()

     var params: RetrieveRefundableProductsParameters
     var callback: RetrieveRefundableProductsCallback

    /**
     * Used when the step runs without a flow service. The source type in params is passed to the
     * base step, and subclasses later use it to pick their card reader.
     */
    constructor(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback) : super(params.sourceType) {
        this.params = params
        this.callback = callback
    }

    constructor(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback, flowService: AbstractFlowService) : super(params.sourceType, flowService) {
        this.params = params
        this.callback = callback
    }

    @Throws(RemoteException::class)
    override fun getRefundableProductsError(message: String?, failure: Failure, cause: Cause) {
        UGAPLogger.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts getRefundableProductsError : $message, failure : ${failure.name}")
        UGAPLogger.eventLog(EventType.RETRIEVE_REFUNDABLE_PRODUCTS, message!!, failure = failure, sourceType = sourceType!!, isError = true)

        // Only SIS_ERROR keeps the cause supplied by the presenter. Any other failure reaches the
        // callback with BACKEND_COMMUNICATION_ERROR as cause, and the base step is notified
        // without a cause. In both branches the step is notified before the callback.
        if(failure == Failure.SIS_ERROR) {
            notifyFatalError(failure, cause)
            callback.onError(failure, cause)
        } else {
            notifyFatalError(failure)
            callback.onError(failure, Cause.BACKEND_COMMUNICATION_ERROR)
        }

    }

    fun getRefundableProductsFromProxy(cardContent: CalypsoCardReader) {
        UGAPLogger.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts")
        val presenter = RetrieveRefundableProductsPresenter()
        // The presenter reports back through this object's listener methods, so injection has to
        // come before the request is sent.
        presenter.inject(this)

        // ContextProvider must hold an application context here. Dots in the package name become
        // hyphens, so com.example.app is sent as com-example-app.
        presenter.retrieveRefundableProducts(params.sourceType.name, params.savCode,
            ContextProvider.applicationContext!!.packageName.replace('.', '-'), cardContent)
    }


    @Throws(RemoteException::class)
    override fun getRefundableProductsSuccess(response: RefundableProductsResponse) {
        UGAPLogger.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts getRefundableProductsSuccess : $response")
        try {
            val acceptOffersResponse = RefundableProductsResponse()
            val contracts: ArrayList<String> = ArrayList()
            val refundableItems: ArrayList<RefundableItem> = ArrayList()

            // A null or empty list is not treated as an error: the callback still receives empty
            // lists and the step still reports its result.
            if (response.refundableItems.isNullOrEmpty()) {
                UGAPLogger.eventLog(EventType.RETRIEVE_REFUNDABLE_PRODUCTS, message = "Refundable Items Null or Empty", sourceType = sourceType, isError = false)
            } else {
                response.refundableItems!!.forEach {
                    // Each item is altered by traduct before it is serialised, so the JSON list
                    // and the object list carry the same processed item, in response order.
                    it.traduct()
                    contracts.add(gson.toJson(it))
                    refundableItems.add(it)
                }
                UGAPLogger.eventLog(EventType.RETRIEVE_REFUNDABLE_PRODUCTS, sourceType = sourceType, isError = false)
            }

            acceptOffersResponse.refundableItems = refundableItems
            // Order of delivery: the contract JSON strings first, then the response holding the
            // items, then notifyResult for the flow step.
            callback.onContractReceived(contracts)
            callback.onProductsReceived(acceptOffersResponse)
            notifyResult()
        } catch (e: Exception) {
            getRefundableProductsError(e.message ?: "", Failure.BACKEND_COMMUNICATION_ERROR, Cause.UNKNOWN)
        }
    }
}
