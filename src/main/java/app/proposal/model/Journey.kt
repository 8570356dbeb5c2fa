package app.proposal.model

import app.booking.model.TownInfo2

/**
 * Origin and destination may be null, so code reading station codes from a journey must handle
 * null.
 */
data class Journey(
    val origin: TownInfo2?,
    val destination: TownInfo2?,
    val segments: List<Segment>,
    val proposals: List<Proposal>? // Nullable as Journey proposals may be null
)
