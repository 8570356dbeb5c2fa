/*
 * Holds one required trip identifier string as an immutable value.
 */
package com.velbemex.repository.common.model.booking

data class FlixMobilityQuotationInfo(
    val tripUid: String
)
