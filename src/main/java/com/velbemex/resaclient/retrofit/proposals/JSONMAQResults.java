/*
 * Holds the records that the proposals service deserializes, each with the SelfConvert hook that
 * turns it into a domain value. Proposals maps its fields onto an ImmutableProposalsResult. Empty
 * is the result type of the booking alert subscription and converts to null as a Void. The private
 * constructor prevents instances of the holder.
 */
package com.velbemex.resaclient.retrofit.proposals;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.AlternativeOfferPush;
import com.velbemex.resaclient.proposals.CheapestProposalOfTheDay;
import com.velbemex.resaclient.proposals.DailyProposal;
import com.velbemex.resaclient.proposals.Fare;
import com.velbemex.resaclient.proposals.ImmutableProposalsResult;
import com.velbemex.resaclient.proposals.ProposalJourney;
import com.velbemex.resaclient.proposals.ProposalsResult;
import com.velbemex.resaclient.proposals.WeeklyProposal;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

import java.util.List;

/**
 * Records to deserialize Json results from service
 */
class JSONMAQResults {

    private JSONMAQResults() {
    }

    /**
     * Carries the search answer. The field names do not always match the builder's, for example
     * weeklyProposals goes to weeklyProposalList.
     */
    static class Proposals extends ResaJSONRestResult implements Adapters.SelfConvert<ProposalsResult> {

        public AlternativeOfferPush busPushEligibility;
        public AlternativeOfferPush izyThalysPushEligibility;

        public List<ProposalJourney> journeys;

        public CheapestProposalOfTheDay cheapestProposalOfTheDay;

        public List<WeeklyProposal> weeklyProposals;

        public DailyProposal dailyProposal;

        public String basketType;
        public List<Fare> fares;

        public String wishIdForBusQuotation;

        @Override
        public ProposalsResult convert() {
            // journeys is added through addAllJourneys rather than set like the other fields. A
            // null journeys list is handled however the generated builder handles it.
            return ImmutableProposalsResult.builder()
                    .addAllJourneys(journeys)
                    .busPushEligibility(busPushEligibility)
                    .izyThalysPushEligibility(izyThalysPushEligibility)
                    .cheapestProposalOfTheDay(cheapestProposalOfTheDay)
                    .weeklyProposalList(weeklyProposals)
                    .dailyProposal(dailyProposal)
                    .fares(fares)
                    .basketType(basketType)
                    .wishIdForBusQuotation(wishIdForBusQuotation)
                    .build();
        }

    }

    /**
     * Void result adaptation as an {@code Empty} class converting to {@code null}.
     */
    static class Empty extends ResaJSONRestResult implements Adapters.SelfConvert<Void> {

        @Override
        public Void convert() {
            return null;
        }
    }
}
