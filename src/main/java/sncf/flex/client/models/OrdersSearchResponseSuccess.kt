/*
 * Moshi model for a successful orders search, holding a required list of orders.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class OrdersSearchResponseSuccess(

    @Json(name = "orders")
    val orders: List<OrderOrderResponseModel>

)
