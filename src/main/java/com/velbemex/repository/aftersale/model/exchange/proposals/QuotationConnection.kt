/*
 * Holds nullable connection data: two Long durations and a same-station flag.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

data class QuotationConnection(
    val duration: Long?,
    val durationImpactedByDisruption: Long?,
    val sameStation: Boolean?
)
