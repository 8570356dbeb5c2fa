/*
 * Carries a disruption's reason, its delay values and a connection-delay flag for display.
 */
package com.velbemex.core.ui.components.proposal

data class DisruptionViewData(
        val reason: String?,
        val delay: String?,
        val departureDelay: Long?,
        val arrivalDelay: Long?,
        val isProposalJourneyConnectionDelayModified: Boolean
)
