/*
 * Carries a single required, non-null equipment string for a segment.
 */
package com.velbemex.repository.common.model.booking

data class SidhSegmentInfo(

    val equipment: String
)
