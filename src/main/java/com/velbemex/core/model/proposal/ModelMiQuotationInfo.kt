/*
 * Serializable quotation record whose id and miSegmentId are required non-null Ints, unlike most
 * descriptive fields.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class ModelMiQuotationInfo(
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
) : Serializable
