/*
 * Exposes orders to the domain layer by passing straight through to OrderRemoteDataSource. The
 * call runs in the caller's coroutine context, and IOException propagates.
 */
package com.quavinia.flex.data.repository

import com.quavinia.flex.data.datasource.remote.order.OrderRemoteDataSource
import com.quavinia.flex.domain.repository.OrderRepository

import java.io.IOException

import sncf.flex.client.models.OrdersSearchResponseSuccess

class OrderRepositoryImpl(
    private val orderRemoteDataSource: OrderRemoteDataSource,
) : OrderRepository {

    @Throws(IOException::class)
    override suspend fun getCurrentOrdersByUser(): OrdersSearchResponseSuccess {
        return orderRemoteDataSource.getCurrentOrdersByUser()
    }
}
