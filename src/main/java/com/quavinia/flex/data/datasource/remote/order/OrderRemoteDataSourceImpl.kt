/*
 * Delegates the order lookup straight to OrderControllerApi and returns its success model
 * unchanged, so IOException propagates.
 */
package com.quavinia.flex.data.datasource.remote.order

import java.io.IOException

import sncf.flex.client.apis.OrderControllerApi
import sncf.flex.client.models.OrdersSearchResponseSuccess

class OrderRemoteDataSourceImpl(
    private val orderControllerApi: OrderControllerApi,
) : OrderRemoteDataSource {

    @Throws(IOException::class)
    override fun getCurrentOrdersByUser(): OrdersSearchResponseSuccess {
        // Both further arguments of this generated call are passed as null.
        return orderControllerApi.getCurrentOrdersForUser(null, null)
    }
}
