package com.velbemex.repository.common.model.booking

/**
 * RoundTripMandatory defaults to false; nullable bicycle, fareCode and fareBradeLiaType have
 * no default.
 */
data class SelectedQuotation(
    val segmentId: String,
    val bicycle: Bicycle?,
    val fareCode: String?,
    val offerManager: String,
    val quotationInfo: QuotationInfo,
    val fareInformationInfo: FareInformationInfo,
    val roundTripMandatory: Boolean = false,
    val fareBradeLiaType: String?
)
