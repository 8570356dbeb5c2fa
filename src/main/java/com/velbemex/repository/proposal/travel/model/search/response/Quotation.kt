/*
 * Immutable quote for one segment and passenger type, tied to a fare information id and offer
 * manager; class of service, its level and bicycle may be null.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.booking.Bicycle
import com.velbemex.repository.common.model.booking.QuotationInfo

data class Quotation(
    val advantageCodeEligible: Boolean,
    val classOfService: String?,
    val classOfServiceLevel: String?,
    val fareInformationId: String,
    val offerManager: String,
    val passengerType: String,
    val segmentId: String,
    val bicycle: Bicycle?,
    val info: QuotationInfo
)
