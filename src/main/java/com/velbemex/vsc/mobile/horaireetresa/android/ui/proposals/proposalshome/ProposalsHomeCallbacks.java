/*
 * Declares the calls a proposals screen answers: date and loading changes, a journey being
 * selected or confirmed, recent-search handling, daily lowest-price data and proposal errors.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.common.BasketType;
import com.velbemex.core.model.proposal.DailyProposal;
import com.velbemex.core.model.proposal.Journey;

import java.util.Date;
import java.util.List;

public interface ProposalsHomeCallbacks {
  void onDateChanged(Date date);

  void setProposalsLoading(boolean isLoading);

  /**
   * ProposalsBaseActivity sends both selection and confirmation to openBasket with the last flag
   * false.
   */
  void onJourneySelected(Journey journey, BasketType basketType, List<Alert> alerts);

  void onJourneyConfirmed(Journey journey, BasketType basketType, List<Alert> alerts);

  void loadRecentSearch();

  void onDailyProposalLoaded(BasketType basketType, DailyProposal proposals);

  void onProposalError(com.velbemex.core.model.Error error);
}
