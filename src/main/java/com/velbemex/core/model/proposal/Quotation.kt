/*
 * Serializable value linking a fare information id and offer manager to one related segment id,
 * with optional class and passenger details.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class Quotation(
    val advantageCodeEligible: Boolean = false,
    val classOfService: String?,
    val classOfServiceLevel: String?,
    val fareInformationId: String,
    val passengerType: String?,
    val offerManager: String,
    val relatedSegmentId: String,
    val bicycle: Bicycle?,
    val info: QuotationInfo
) : Serializable
