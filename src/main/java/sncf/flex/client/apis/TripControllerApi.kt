/*
 * Blocking client for the Flex trip endpoints. Each method builds a RequestConfig holding the
 * method, the path relative to the base URL, and a query map or a body. It sends that through
 * ApiClient.request with the expected body class and hands the answer to responseData, which
 * returns the success body or throws ClientException or ServerException. Ids go into the path
 * through string templates, and optional query values are added only when they are non-null.
 */
package sncf.flex.client.apis

import java.io.IOException
import sncf.flex.client.infrastructure.ApiClient
import sncf.flex.client.infrastructure.ClientException
import sncf.flex.client.infrastructure.RequestConfig
import sncf.flex.client.infrastructure.RequestMethod
import sncf.flex.client.infrastructure.ServerException
import sncf.flex.client.models.CheckInResponseSuccess
import sncf.flex.client.models.CheckOutResponseSuccess
import sncf.flex.client.models.TripDetailsResponseSuccess
import sncf.flex.client.models.TripEventsRequestModel
import sncf.flex.client.models.TripLocatorCheckInRequestModel
import sncf.flex.client.models.TripLocatorCheckOutRequestModel

/**
 * Trip operations. Every call blocks, returns the success body and throws ClientException or
 * ServerException for an error status.
 */
class TripControllerApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
    /**
     * This companion is separate from OrderControllerApi's, though both read the same system
     * property.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // The lazy delegate computes this once, on first use, so setting the property later
            // has no effect; without the property, the localhost default is used.
            System.getProperties().getProperty("sncf.flex.client.baseUrl", "http://localhost")
        }
    }

    /**
     * Starts a trip at the stop of the check-in event.
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun checkin(tripLocatorCheckInRequestModel: TripLocatorCheckInRequestModel): CheckInResponseSuccess =
        responseData(request(RequestConfig(RequestMethod.POST, "/api/v1/trips/checkin", body = tripLocatorCheckInRequestModel), CheckInResponseSuccess::class.java))

    /**
     * Ends the trip tripId with the check-out event.
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun checkout(tripId: kotlin.String, tripLocatorCheckOutRequestModel: TripLocatorCheckOutRequestModel): CheckOutResponseSuccess =
        responseData(request(RequestConfig(RequestMethod.PUT, "/api/v1/trips/$tripId/checkout", body = tripLocatorCheckOutRequestModel), CheckOutResponseSuccess::class.java))

    /**
     * The trip in progress on the device; a null id is left out of the query.
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getCurrentTripDetailsByUser(deviceId: kotlin.String, distributorId: kotlin.String?, userId: kotlin.String?): TripDetailsResponseSuccess {
        // deviceId is always sent, so the map starts with it; its inferred type,
        // MutableMap<String, List<String>>, lets the optional ids be added with one value each.
        val query = mutableMapOf("deviceId" to listOf(deviceId))
        distributorId?.let { query["distributorId"] = listOf(it) }
        userId?.let { query["userId"] = listOf(it) }
        // RequestConfig<Unit> because a GET carries no body, and the type argument is the body's
        // type.
        return responseData(request(RequestConfig<Unit>(RequestMethod.GET, "/api/v1/trips/current", query = query), TripDetailsResponseSuccess::class.java))
    }

    /**
     * Fetches one trip by its id, with no query and no body.
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getTripDetailsById(tripId: kotlin.String): TripDetailsResponseSuccess =
        responseData(request(RequestConfig<Unit>(RequestMethod.GET, "/api/v1/trips/$tripId"), TripDetailsResponseSuccess::class.java))

    /**
     * Adds the user events (GPS, permissions, clock ...) recorded during the trip tripId.
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun addEvents(tripId: kotlin.String, tripEventsRequestModel: TripEventsRequestModel) {
        // The body is read as Any only so that responseData checks the status; the value is
        // dropped, while an error status still throws.
        responseData(request(RequestConfig(RequestMethod.POST, "/api/v1/trips/$tripId/events", body = tripEventsRequestModel), Any::class.java))
    }
}
