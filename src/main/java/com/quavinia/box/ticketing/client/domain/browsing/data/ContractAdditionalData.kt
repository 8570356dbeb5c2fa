/*
 * Holds optional contract details for kotlinx.serialization; every field defaults to null, so
 * absent keys decode without error.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

@Serializable
data class ContractAdditionalData(
    @Serializable(with = IntFromHexStringDeserializer::class)
    val lastDistributionUnitSoldNb: Int? = null,

    val category: String? = null,

    val passengerClass: String? = null,

    @Serializable(with = IntFromHexStringDeserializer::class)
    val passengerTotal: Int? = null,

    val paymentInfo: PaymentInfo? = null,

    val sale: SaleData? = null,

    val status: ContractStatus? = null,

    val zoneCombination: ZoneCombination? = null
) {
    companion object {
        /**
         * kotlinx.serialization ignores companion members, so this constant never appears in
         * encoded output.
         */
        private const val serialVersionUID = 123L
    }
}
