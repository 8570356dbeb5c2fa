package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.ArrayList;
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

    /** Read by the outward list and its tracking; this version's search result carries no Ouigo push, so it stays null. */
    public AlternativeOfferPush ouigoPushEligibility;
    public AlternativeOfferPush busPushEligibility;
    public AlternativeOfferPush izyThalysPushEligibility;

    /**
     * Hands each journey's proposals the search result's fares that their fareIds name (the proposals
     * carry only the ids; the fare detail and tracking read the fares).
     */
    public void attachFares(List<com.velbemex.resaclient.proposals.Fare> fareRefs) {
        if (fareRefs == null || journeys == null) {
            return;
        }
        List<Fare> allFares = Adapters.fromIterable(fareRefs, new Fare.CreateFromProposalsFare());
        for (MobileJourney journey : journeys) {
            if (journey.proposals == null) {
                continue;
            }
            for (MobileProposal proposal : journey.proposals) {
                if (proposal.fareIds != null) {
                    proposal.fares = new ArrayList<Fare>();
                    for (Integer fareId : proposal.fareIds) {
                        for (Fare fare : allFares) {
                            if (String.valueOf(fareId).equals(fare.id)) {
                                proposal.fares.add(fare);
                            }
                        }
                    }
                }
            }
        }
    }
}
