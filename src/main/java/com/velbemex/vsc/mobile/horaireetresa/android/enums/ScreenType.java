package com.velbemex.vsc.mobile.horaireetresa.android.enums;

/**
 *
 *         Screen type Enum.
 */
public enum ScreenType {
    /** Booking confirmation screen. */
    CONFIRMATION,
    /** Travel details screen. */
    TRAVEL,
    /** Proposals screen. */
    PROPOSALS,
    /** Proposal detail screen. */
    PROPOSAL_DETAIL,
    /** Ongoing travel screen. */
    ONGOING_TRAVEL
}
