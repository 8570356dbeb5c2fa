package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializing this requires each field's runtime type, such as Fare and MobileJourney, to be
 * Serializable too.
 */
public class Proposals implements Serializable {

    public Map<Integer, Fare> fares;
    public List<MobileJourney> journeys;
    public List<ProposalDate> proposalDateList;

    public CheapestProposalOfTheDay cheapestProposalOfTheDay;

    public AlternativeOfferPush busPushEligibility;
    public AlternativeOfferPush izyThalysPushEligibility;
}
