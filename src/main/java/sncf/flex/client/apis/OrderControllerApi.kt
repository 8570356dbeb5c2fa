package sncf.flex.client.apis

import java.io.IOException
import sncf.flex.client.infrastructure.ApiClient
import sncf.flex.client.infrastructure.ClientException
import sncf.flex.client.infrastructure.RequestConfig
import sncf.flex.client.infrastructure.RequestMethod
import sncf.flex.client.infrastructure.ServerException
import sncf.flex.client.models.OrdersSearchResponseSuccess

/**
 * Order operations; like TripControllerApi, calls block and throw for an error status.
 */
class OrderControllerApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("sncf.flex.client.baseUrl", "http://localhost")
        }
    }

    /**
     * The current orders of the user the token names; a null id is left out of the query.
     */
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun getCurrentOrdersForUser(distributorId: kotlin.String?, userId: kotlin.String?): OrdersSearchResponseSuccess {
        val query = mutableMapOf<String, List<String>>()
        distributorId?.let { query["distributorId"] = listOf(it) }
        userId?.let { query["userId"] = listOf(it) }
        return responseData(request(RequestConfig<Unit>(RequestMethod.GET, "/api/v1/orders/current", query = query), OrdersSearchResponseSuccess::class.java))
    }
}
