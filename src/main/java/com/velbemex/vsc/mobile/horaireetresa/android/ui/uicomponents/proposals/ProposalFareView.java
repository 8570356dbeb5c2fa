package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal;

/**
 * The fare row of a proposal. Only its listener is used: the screen that hosts fare rows
 * (ui.proposals.faresconditions.FaresConditionsActivity) receives the fare picked in one.
 */
public class ProposalFareView {

  public interface ProposalFareListener {
    void returnProposal(MobileProposal proposal);
  }
}
