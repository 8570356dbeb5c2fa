/*
 * Moshi model of a carrier network, with a required code and label and two optional period enums
 * that are null when not set.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class ReferentialCarrierNetworkResponseModel(

    @Json(name = "code")
    val code: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "invoicingPeriod")
    val invoicingPeriod: InvoicingPeriod? = null,

    @Json(name = "optimizationPeriod")
    val optimizationPeriod: OptimizationPeriod? = null

) {
    /**
    * 
    * Values: DAILY,MONTHLY
    */
    enum class InvoicingPeriod(val value: kotlin.String) {
        /**
         * The Json name ties each JSON string to its constant, and value keeps the same text for
         * callers that need the raw string.
         */
        @Json(name = "DAILY") DAILY("DAILY"),
        @Json(name = "MONTHLY") MONTHLY("MONTHLY");
    }
    /**
    * 
    * Values: DAILY,MONTHLY
    */
    enum class OptimizationPeriod(val value: kotlin.String) {
        /**
         * This has the same DAILY and MONTHLY mapping as InvoicingPeriod but is a separate type,
         * so the two periods cannot be mixed up.
         */
        @Json(name = "DAILY") DAILY("DAILY"),
        @Json(name = "MONTHLY") MONTHLY("MONTHLY");
    }
}
