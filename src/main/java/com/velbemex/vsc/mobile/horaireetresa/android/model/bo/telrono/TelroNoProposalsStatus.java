/*
 * Lists the statuses a proposals result can carry. TelroNoProposals maps unrecognised status names
 * to TOO_LATE.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

public enum TelroNoProposalsStatus {
    TOO_LATE,
    BASKET,
    BASKET_KO,
    DIRECT_BASKET,
    LANDING_WITH_MAIL_PROPOSAL,
    LANDING_WITHOUT_MAIL_PROPOSAL
}
