/*
 * Pairs one found order with its list of links.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class OrderSearchResponseSuccess(

    @Json(name = "links")
    val links: List<Link>,

    @Json(name = "order")
    val order: OrderOrderResponseModel
)
