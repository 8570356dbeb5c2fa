package app.booking.proposals

/**
 * Tracking flags for the proposals screen.
 */
data class ProposalsData(
    val isOutward: Boolean,
    val isBus: Boolean,
    val hasPushBradeLia: Boolean,
    val pushDialogShown: Boolean,
    val isFlixBus: Boolean,
)
