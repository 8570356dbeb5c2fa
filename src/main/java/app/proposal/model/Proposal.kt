package app.proposal.model

import app.booking.model.Fare2

/**
 * Fares is never null but may be empty; a null price needs its own handling.
 */
data class Proposal(
        val fares: List<Fare2>,
        val price: Double? // Nullable as Proposal price may be null
)
