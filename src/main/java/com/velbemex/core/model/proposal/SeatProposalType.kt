/*
 * Lists the seat and berth kinds a proposal can offer.
 */
package com.velbemex.core.model.proposal

enum class SeatProposalType {
    BERTH,
    BERTH_FIRST,
    BERTH_SECOND,
    RECLINING_SEAT,
}
