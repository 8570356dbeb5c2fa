package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * No field has a default, so a response missing any key fails to decode rather than yielding a
 * partial model.
 */
data class OrderBookedProductResponseModel( /*
        Destination where the traveler could get the train at
*/
    @Json(name = "destination") val destination: OrderStopResponseModel, /*
        Id of the booked product
*/
    @Json(name = "id") val id: String, /*
        Booked product label
*/
    @Json(name = "label") val label: String, /*
        Origin where the traveler will depart from
*/
    @Json(name = "origin") val origin: OrderStopResponseModel, /*
        Price of the booked product
*/
    @Json(name = "price") val price: Double,
    @Json(name = "subscriptionType") val subscriptionType: SubscriptionType, /*
        - List of requested trip sections
*/
    @Json(name = "tripSections") val tripSections: List<OrderTripSectionResponseModel>
) { /* Valid values of subscriptionType */
    enum class SubscriptionType(val value: String) {
        @Json(name = "UNITARY") UNITARY("UNITARY"),
        @Json(name = "WEEKLY") WEEKLY("WEEKLY"),
        @Json(name = "HOME_OFFICE") HOME_OFFICE("HOME_OFFICE"),
        @Json(name = "MONTHLY") MONTHLY("MONTHLY")
    }
}
