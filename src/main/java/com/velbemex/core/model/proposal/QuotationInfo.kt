package com.velbemex.core.model.proposal

import java.io.Serializable

/**
 * Quotation information for a proposal
 * @param miInfo model mi quotation information
 * @param paoInfo PAO quotation information
 * @param flixMobilityInfo FlixMobility quotation information
 *
 */
data class QuotationInfo(
        val miInfo: ModelMiQuotationInfo? = null,
        val paoInfo: PaoQuotationInfo? = null,
        val flixMobilityInfo: FlixMobilityQuotationInfo? = null
) : Serializable
