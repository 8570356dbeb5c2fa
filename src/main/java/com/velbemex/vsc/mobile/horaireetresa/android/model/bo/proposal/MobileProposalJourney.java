/*
 * Represents one journey in a search result: its segments, connections, proposals, price,
 * duration, disruption and display flags. CreateFromModelJourney builds it from the core model and
 * CreateFromProposalsMobileJourney from the client library. Each hands nested lists to the
 * matching converters of MobileSegment, MobileConnection, MobileProposal and Disruption. clone
 * gives a copy whose lists can be changed apart from the original, while the items inside them
 * stay shared.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.core.model.proposal.Journey;
import com.velbemex.core.model.proposal.Proposal;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.ProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileProposalJourney implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public Integer id;
    public Long durationInMillis;
    public Double price;
    public List<MobileSegment> segments;
    public List<MobileConnection> connections;
    public List<MobileProposal> proposals;
    public Disruption disruption;
    /**
     * The Boolean flags default to false rather than null, so a journey built without a converter
     * reads as neither cheapest, quickest nor eligible.
     */
    public Boolean advantageCodeEligible = false;
    public Boolean cheapest = false;
    public Boolean quickest = false;
    public String unsellableReason;
    public Boolean otherNightTrainPhysicalSpacesAvailable = false;

    public MobileProposalJourney() {
        // Default constructor
    }

    @Override
    public Object clone() throws CloneNotSupportedException{
        // super.clone copies every field by reference, including the Boolean flags. The steps
        // below replace the three lists and the disruption with new objects.
        MobileProposalJourney journeyClone = (MobileProposalJourney)super.clone();

        if (segments != null) {
            // The cast requires each list to be an ArrayList at run time, or a ClassCastException
            // is thrown. ArrayList.clone is shallow, so the clone's list holds the same
            // MobileSegment objects.
            journeyClone.segments = (List<MobileSegment>)((ArrayList<MobileSegment>) segments).clone();
        }

        if (connections != null) {
            journeyClone.connections = (List<MobileConnection>)((ArrayList<MobileConnection>) connections).clone();
        }

        if (proposals != null) {
            journeyClone.proposals = (List<MobileProposal>)((ArrayList<MobileProposal>) proposals).clone();
        }

        journeyClone.id = id;
        journeyClone.durationInMillis = durationInMillis;
        journeyClone.price = price;

        journeyClone.unsellableReason = unsellableReason;
        journeyClone.otherNightTrainPhysicalSpacesAvailable = otherNightTrainPhysicalSpacesAvailable;

        // The disruption is rebuilt with only delay and reason carried over, so edits to the
        // clone's disruption leave the original untouched.
        if (disruption != null) {
            Disruption disruptionClone = new Disruption();
            journeyClone.disruption = disruptionClone;
            disruptionClone.delay = disruption.delay;
            disruptionClone.reason = disruption.reason;
        }

        return journeyClone;
    }

    /**
     * A journey counts as empty when it has no segment list or the list has no entries, whatever
     * its proposals hold.
     */
    public boolean isEmpty() {
        return segments == null || segments.isEmpty();
    }

    public static class CreateFromModelJourney implements Adapters.Convert<Journey, MobileProposalJourney> {

        /**
         * Returns true as soon as any proposal is eligible; a null or empty list gives false.
         */
        private boolean isBvdEligible(List<Proposal> proposals) {
            if (CollectionUtils.isNotNullOrEmpty(proposals)) {
                for (Proposal proposal : proposals) {
                    if (proposal.isBvdEligible()) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public MobileProposalJourney from(Journey journey) {
            MobileProposalJourney mobileProposalJourney = new MobileProposalJourney();
            mobileProposalJourney.id = journey.getId();
            mobileProposalJourney.durationInMillis = journey.getDurationInMillis();
            // The journey price is the model's best proposal price, whereas the client path uses
            // the journey's own price.
            mobileProposalJourney.price = journey.getBestProposalPrice();
            mobileProposalJourney.cheapest = journey.isCheapest();
            // Eligibility is derived from the proposals here, whereas the client path reads it
            // from the journey itself.
            mobileProposalJourney.advantageCodeEligible = isBvdEligible(journey.getProposals());
            // The model's unsellable reason is an enum whose name is kept as text, and a null
            // reason fails on name().
            mobileProposalJourney.unsellableReason = journey.getUnsellableReason().name();
            mobileProposalJourney.otherNightTrainPhysicalSpacesAvailable = journey.isOtherNightTrainPhysicalSpacesAvailable();
            mobileProposalJourney.quickest = journey.isQuickest();
            mobileProposalJourney.segments = Adapters.fromIterable(journey.getSegments(), new MobileSegment.CreateFromModelSegment());
            mobileProposalJourney.connections = Adapters.fromIterable(journey.getConnections(), new MobileConnection.CreateFromModelConnection());
            // Each proposal goes through MobileProposal.CreateFromModel, which also sets the
            // close-to flag on its placements.
            mobileProposalJourney.proposals = Adapters.fromIterable(journey.getProposals(), new MobileProposal.CreateFromModel());
            mobileProposalJourney.disruption = Adapters.from(journey.getDisruption(), new Disruption.CreateFromModel());
            return mobileProposalJourney;
        }
    }

    public static class CreateFromProposalsMobileJourney implements Adapters.Convert<ProposalJourney, MobileProposalJourney> {

        @Override
        public MobileProposalJourney from(ProposalJourney journey) {
            MobileProposalJourney mobileProposalJourney = new MobileProposalJourney();
            mobileProposalJourney.id = journey.getId();
            mobileProposalJourney.durationInMillis = journey.getDurationInMillis();
            mobileProposalJourney.price = journey.getPrice();
            mobileProposalJourney.cheapest = journey.isCheapest();
            mobileProposalJourney.advantageCodeEligible = journey.isAdvantageCodeEligible();
            // The client already gives the unsellable reason as text, so it is stored as is.
            mobileProposalJourney.unsellableReason = journey.getUnsellableReason();
            mobileProposalJourney.otherNightTrainPhysicalSpacesAvailable = journey.isOtherNightTrainPhysicalSpacesAvailable();
            mobileProposalJourney.segments = Adapters.fromIterable(journey.getSegments(), new MobileSegment.CreateFromProposalsMobileSegment());
            mobileProposalJourney.connections = Adapters.fromIterable(journey.getConnections(), new MobileConnection.CreateFromMobileConnection());
            mobileProposalJourney.proposals = Adapters.fromIterable(journey.getProposals(), new MobileProposal.CreateFromMobileProposal());
            mobileProposalJourney.disruption = Adapters.from(journey.getDisruption(), new Disruption.CreateFromDisruption());
            return mobileProposalJourney;
        }
    }
}
