package com.velbemex.repository.common.model.booking

/**
 * All three infos are nullable; nothing requires exactly one to be set.
 */
data class QuotationInfo(
    val miInfo: MiQuotationInfo?,
    val paoInfo: PaoQuotationInfo?,
    val flixMobilityInfo: FlixMobilityQuotationInfo?
)
