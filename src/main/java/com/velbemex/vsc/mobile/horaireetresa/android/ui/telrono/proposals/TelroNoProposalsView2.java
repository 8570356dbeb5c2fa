package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;

import java.util.List;

import app.hra.base.StartableHolder;

/**
 * Contract for the outward proposals screen. The presenter registers itself through setStartable
 * when it is constructed.
 */
interface TelroNoProposalsView2 extends StartableHolder<TelroNoProposalsPresenter2> {
    void showHeader(TelroNoHeaderData headerData);
    void navigateToSummary();
    void showLabel(String label);
    void showOriginStation(String originStation);
    void showProposals(List<TelroNoMatchingProposal> matchingProposal, int selectedProposalIndex);
    void showInwardPrompt();
    void showTooLate();
    void showDestinationStation(String destinationStation);
    void showIntro();
    void hideIntro();
}
