/*
 * Serializable container for one search result: proposal dates, journeys, fares keyed by string,
 * push eligibilities, the cheapest proposal of the day, the basket type and a wish id for bus
 * quotation. It has no logic; callers fill and read its public fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BasketType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Proposals implements Serializable {

  public List<ProposalDate> proposalDateList;
  public List<MobileProposalJourney> journeys;

  public Map<String, Fare> fares;

  public AlternativeOfferPush izyThalysPushEligibility;
  public AlternativeOfferPush busPushEligibility;
  public CheapestProposalOfTheDay cheapestProposalOfTheDay;
  public BasketType basketType;

  public String wishIdForBusQuotation;
  /**
   * Kept as an int rather than a boolean; the code here sets no range for it.
   */
  public int onlineUser;
}
