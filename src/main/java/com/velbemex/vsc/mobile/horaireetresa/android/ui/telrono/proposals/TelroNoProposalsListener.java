/*
 * Callbacks from the proposals list: one row chosen, another expanded.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

public interface TelroNoProposalsListener {
    void onChooseProposal(int position);

    void onProposalSelected(int position);
}
