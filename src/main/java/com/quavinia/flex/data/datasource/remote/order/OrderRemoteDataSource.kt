/*
 * Declares the remote call that fetches the current orders; it may throw IOException.
 */
package com.quavinia.flex.data.datasource.remote.order

import java.io.IOException

import sncf.flex.client.models.OrdersSearchResponseSuccess

interface OrderRemoteDataSource {
    @Throws(IOException::class)
    fun getCurrentOrdersByUser(): OrdersSearchResponseSuccess
}
