/*
 * Declares one argument-free suspending call that returns an orders search success response and
 * may throw IOException.
 */
package com.quavinia.flex.domain.repository

import java.io.IOException
import sncf.flex.client.models.OrdersSearchResponseSuccess

interface OrderRepository {
    @Throws(IOException::class)
    suspend fun getCurrentOrdersByUser(): OrdersSearchResponseSuccess
}
