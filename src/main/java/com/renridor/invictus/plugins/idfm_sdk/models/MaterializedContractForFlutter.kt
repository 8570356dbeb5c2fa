/*
 * Immutable value types group a contract's data: quantity, title, description, a base64 icon
 * string, purchase date and integer price, and validity zones with a dated period.
 */
package com.renridor.invictus.plugins.idfm_sdk.models

data class MaterializedContractForFlutter(
    val availableQuantity: Int?,
    val formattedDescription: String,
    val purchaseInfo: PurchaseInfo,
    val title: String,
    val validityInfo: ValidityInfo,
    val iconBase64: String
) {
    data class PurchaseInfo(
        val date: java.util.Date?,
        val price: Int
    )

    data class ValidityInfo(
        val zonesLabel: String?,
        val period: Period
    )

    /**
     * Either bound may be null, so a period can lack a start or end.
     */
    data class Period(
        val startDate: java.util.Date?,
        val endDate: java.util.Date?
    )
}
