/*
 * Immutable quotation record where id and miSegmentId are required integers and most other fields
 * may be null.
 */
package com.velbemex.repository.common.model.booking

data class MiQuotationInfo(
    val cosLevel: String?,
    val passengerType: String?,
    val classOfService: String?,
    val cuiQuotation: Boolean?,
    val id: Int,
    val miSegmentId: Int,
    val inventory: String?,
    val fareSegmentation: String?,
    val overbooking: Boolean = false,
    val flexibility: Int?,
    val physicalSpace: String?
)
