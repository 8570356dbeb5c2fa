/*
 * View contract for proposals: it shows the list, one proposal's details, the header, the
 * background and the station names, and opens the booking screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;

import app.hra.base.StartableHolder;

import java.util.List;

/**
 * View contract tied to TelroNoProposalsPresenter through StartableHolder. showProposals takes
 * the row to expand at first.
 */
interface TelroNoProposalsView extends StartableHolder<TelroNoProposalsPresenter> {

    void showProposals(List<TelroNoMatchingProposal> proposalList, int selectedProposalIndex);
    void showProposalDetails(TelroNoMatchingProposal proposal);
    void showHeader(TelroNoHeaderData headerData);
    /**
     * Takes the url of the header background image.
     */
    void showHeaderBackground(String url);
    void showOriginStation(String origin);
    void showDestinationStation(String destination);

    void openBookingScreen();
}
