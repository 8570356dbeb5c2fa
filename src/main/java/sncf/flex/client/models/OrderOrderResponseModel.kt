/*
 * Holds one order as Moshi reads it from JSON. Each property takes the key named in its @Json
 * annotation, timestamps arrive as threeten OffsetDateTime values, and the state text maps to the
 * nested State enum. Booked products are nested models of their own.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class OrderOrderResponseModel(

    @Json(name = "bookedProducts")
    val bookedProducts: List<OrderBookedProductResponseModel>,

    @Json(name = "carrierNetworkId")
    val carrierNetworkId: String,

    @Json(name = "createdAt")
    val createdAt: OffsetDateTime,

    @Json(name = "distributorId")
    val distributorId: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "invoicePeriodEndDate")
    val invoicePeriodEndDate: OffsetDateTime,

    @Json(name = "invoicePeriodStartDate")
    val invoicePeriodStartDate: OffsetDateTime,

    @Json(name = "reference")
    val reference: String,

    @Json(name = "state")
    val state: State,

    @Json(name = "totalAmount")
    val totalAmount: Double,

    @Json(name = "updatedAt")
    val updatedAt: OffsetDateTime,

    @Json(name = "userId")
    val userId: String
){

    /**
    * State
    *
    * Values: CREATED,PENDING,ERROR,PAYMENT_SUCCESS,PAYMENT_FAILURE
    */
    enum class State(val value: String) {

        /**
         * Moshi picks a constant by the text in this annotation, not by the constant's name or its
         * value field, so a state string not listed here fails to parse.
         */
        @Json(name = "CREATED")
        CREATED("CREATED"),

        @Json(name = "PENDING")
        PENDING("PENDING"),

        @Json(name = "ERROR")
        ERROR("ERROR"),

        @Json(name = "PAYMENT_SUCCESS")
        PAYMENT_SUCCESS("PAYMENT_SUCCESS"),

        @Json(name = "PAYMENT_FAILURE")
        PAYMENT_FAILURE("PAYMENT_FAILURE");
    }
}
