/*
 * Immutable value holding two required string ids, one of which names a segment.
 */
package com.velbemex.repository.common.model.booking

data class PaoQuotationInfo(
    val id: String,
    val paoSegmentId: String
)
