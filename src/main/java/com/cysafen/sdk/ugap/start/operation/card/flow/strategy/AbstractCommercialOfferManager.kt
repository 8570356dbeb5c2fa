package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import android.os.RemoteException
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers
import com.cysafen.sdk.ugap.start.operation.card.http.BuildCommercialOfferPresenter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * An abstract class representing the commercial offer manager responsible for retrieving commercial offers.
 *
 * @param params RetrieveRemoteOfferParameters used to retrieve the commercial offer
 * @param callback RetrieveRemoteOfferCallback used to return a result of the process
 */
abstract class AbstractCommercialOfferManager : BuildCommercialOfferPresenter.BuildCommercialOfferListener,
    AbstractFlowStep {

    /**
     * The parameters that track a Calypso contract offer from the Back-Office via a proxy.
     */
    var params: RetrieveRemoteOfferParameters

    /**
     * Callback for commercial offer retrieving.
     */
    var callback: RetrieveRemoteOfferCallback

    /**
     * Constructor of the class "AbstractCommercialOfferManager".
     *
     * @param params An instance of the class "RetrieveRemoteOfferParameters" used to retrieve the commercial offer.
     * @param callback An instance of the class "RetrieveRemoteOfferCallback" used to return a result of the process.
     */
    constructor(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) : super(params.sourceType) {
        this.params = params
        this.callback = callback
    }

    /**
     * Constructor of the class "AbstractCommercialOfferManager".
     *
     * @param params An instance of the class "RetrieveRemoteOfferParameters" used to retrieve the commercial offer.
     * @param callback An instance of the class "RetrieveRemoteOfferCallback" used to return a result of the process.
     * @param flowService The flow service to define a specific order of tasks to be executed.
     */
    constructor(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback, flowService: AbstractFlowService) : super(
        params.sourceType,
        flowService
    ) {
        this.params = params
        this.callback = callback
    }

    /**
     * Gson instance used to serialize the product offers
     */
    val gson = Gson()

    /****************************************************************************************************
     * Flow Step Methods
     ****************************************************************************************************/

    /**
     * Retrieve a contract from the Back-Office.
     *
     * @param cardContent CalypsoCardReader containing card information.
     */
    fun getContractFromProxy(cardContent: CalypsoCardReader) {
        UGAPLogger.info("BuildCommercialOfferPresenter.buildCommercialOffer")
        val presenter = BuildCommercialOfferPresenter()
        // The listener must be injected before the request starts, because the presenter answers
        // through getOfferResponse or getOfferError.
        presenter.inject(this)
        // The application context must already be set, or the !! throws. Dots in the package name
        // become hyphens, so "com.example.app" is sent as "com-example-app".
        presenter.buildCommercialOffer(
            params.sourceType.name,
            params.offerType.name,
            ContextProvider.applicationContext!!.packageName.replace('.', '-'),
            DeviceUtils.getAndroidID(),
            cardContent
        )
    }

    /****************************************************************************************************
     * Build Commercial Offer Listener
     ****************************************************************************************************/

    @Throws(RemoteException::class)
    override fun getOfferError(message: String?, failure: Failure, cause: Cause) {
        UGAPLogger.info("BuildCommercialOfferPresenter.buildCommercialOffer getOfferError : $message, failure : ${failure.name}")
        UGAPLogger.eventLog(
            eventType = EventType.BUILD_COMMERCIAL_OFFER,
            message = message,
            failure = failure,
            sourceType = sourceType,
            send = true
        )
        // The error path never calls notifyResult, so the flow does not advance.
        callback.onError(failure, cause)
    }

    @Throws(RemoteException::class)
    override fun getOfferResponse(response: ResponseBody, cardContent: CalypsoCardReader) {
        UGAPLogger.info("BuildCommercialOfferPresenter.buildCommercialOffer getOfferResponse : $response")
        try {
            // The body can be read only once, so it is kept as a string for both the log line and
            // the parsing below.
            val responseBody = response.string()
            UGAPLogger.info("BuildCommercialOfferPresenter.buildCommercialOffer getOfferResponse Body : $responseBody")
            val contractList = arrayListOf<String?>()
            // A missing "products" key or malformed JSON throws and is reported through the error
            // path below. An empty array still counts as a success, with empty lists.
            val products = JSONObject(responseBody).getJSONArray("products")
            val remoteOffers = RemoteOffers(null)
            val productsList = mutableListOf<ProductOffer>()
            for (i in 0 until products.length()) {
                val product = products.getJSONObject(i)
                val productOffer = Gson().fromJson(product.toString(), ProductOffer::class.java)
                // The card-based translation runs before serialization, so both the JSON strings
                // and the product list carry its result.
                productOffer.traduct(cardContent)
                productsList.add(productOffer)
                // Each entry is one offer serialized as a JSON string, in the same order as in the
                // response.
                contractList.add(gson.toJson(productOffer))
            }
            remoteOffers.products = ArrayList(productsList)
            val jsonArray = Gson().toJson(contractList)
            val result: JsonArray = JsonParser().parse(jsonArray).asJsonArray
            val arrayProduct = JsonObject()
            arrayProduct.add("Products", result)
            // On success the event is logged without being sent, unlike the error path.
            UGAPLogger.eventLog(eventType = EventType.BUILD_COMMERCIAL_OFFER, sourceType = sourceType, send = false)
            // Contracts are delivered before products, and the flow advances only after both
            // callbacks return.
            callback.onContractReceived(contractList)
            callback.onProductsReceived(remoteOffers)
            notifyResult()
        } catch (e: Exception) {
            // Any exception here, including one thrown by the callbacks or by notifyResult, is
            // reported as a backend communication error with an unknown cause. A null message
            // becomes an empty string.
            getOfferError(e.message ?: "", Failure.BACKEND_COMMUNICATION_ERROR, Cause.UNKNOWN)
        }
    }
}
