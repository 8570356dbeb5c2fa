/*
 * Holds seventeen nullable String fields about one ticket as a single immutable value, so any of
 * them may be absent and every reader has to handle null itself.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * As a data class, its equals, hashCode and copy cover all seventeen fields.
 */
data class TicketDetails(
        val birthDateLabel: String?,
        val comfortClassLabel: String?,
        val conditionsLiesTarifs: String?,
        val conditionsUtilisationBillet: String?,
        val ctrcLabel: String?,
        val displayNameLabel: String?,
        val distanceLabel: String?,
        val numberAdultLabel: String?,
        val numberChildLabel: String?,
        val orderDateLabel: String?,
        val originDestinationLabel: String?,
        val priceLabel: String?,
        val productLabel: String?,
        val terminalTcnLabel: String?,
        val ticketWayLabel: String?,
        val travelDateLabel: String?,
        val viaLabel: String?
)
