/*
 * Rebuilds a TravelSelection from stored matching proposals. selectJourneys fetches outward
 * proposals through ProposalService and matches them with selectMatchingJourney. If an inward
 * proposal is given, it then fetches inward proposals using the partly filled selection and
 * matches again. The same TravelSelection is mutated by both passes: the first match fills the
 * outward slot and the next fills the inward slot, so call order matters. Every failure ends in
 * the same ServiceException from buildError, and needsQuotation separately scans segments for the
 * listed inventories.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.JourneySelection;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobilePlacementOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import app.ui.dimens.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TelroNoSelector {

    /**
     * Inventory names checked by hasVmoInventory; List.contains makes the match exact and
     * case-sensitive.
     */
    private static final List<String> vmoInventories = Arrays.asList("pao", "sqills");

    /**
     * Every failure in this class produces this single error, with the same service and code, so
     * callers cannot tell the causes apart.
     */
    private ServiceException buildError() {
        ServiceException.Builder builder = new ServiceException.Builder();
        builder.setService("MPA");
        builder.setCode("ERR-0222");
        return builder.build();
    }

    /**
     * Collects one fare code per segment in segment order, keeping duplicates; each segment's
     * quotation must be non-null.
     */
    private List<String> getFareCodes(TelroNoMatchingProposal matchingProposal) {
        List<String> reference = new ArrayList<>();
        for(TelroNoSegment segment : matchingProposal.getSegments()) {
            reference.add(segment.getQuotation().getFareCode());
        }
        return reference;
    }

    /**
     * Resolves the proposal's fare ids through the shared fares map and keeps the codes found,
     * skipping ids absent from the map; e.g. ids [a, b] with only a in the map give [code of a],
     * and a null map gives an empty list.
     */
    private List<String> matchingFareCodes(MobileProposal proposal, Map<String, Fare> fares) {
        List<String> matching = new ArrayList<>();
        List<String> fareIds = new ArrayList<>();
        for(Fare fare : proposal.fares) {
            fareIds.add(fare.id);
        }
        if(fares != null) {
            for(String fareId : fareIds) {
                Fare f = fares.get(fareId);
                if(f != null) {
                    matching.add(f.code);
                }
            }
        }
        return matching;
    }

    /**
     * True when every reference code appears somewhere in result, checked by presence only, so
     * reference [X, X] against [X] is true; an empty reference is always true.
     */
    private boolean containsAll(List<String> reference, List<String> result) {
        boolean allContained = true;
        for(String ref : reference) {
            allContained &= result.contains(ref);
        }
        return allContained;
    }


    /**
     * Only the first placement option's class is compared; null or empty options or a null class
     * give false, and a null travelClass throws NullPointerException once a class is present.
     */
    private boolean matchesTravelClass(MobileProposal proposal, Integer travelClass) {
        List<MobilePlacementOptions> placementOptions = proposal.placementOptions;
        if(CollectionUtils.isNotNullOrEmpty(placementOptions)) {
            UserTravelClass placementClass = placementOptions.get(0).travelClass;
            if(placementClass != null) {
                return travelClass.equals(placementClass.numericalFormat());
            }
        }
        return false;
    }

    /**
     * Returns true at the first segment whose inventory is in the list; an empty segment list
     * gives false.
     */
    private boolean hasVmoInventory(List<TelroNoSegment> segments) {
        for(TelroNoSegment segment : segments) {
            if(vmoInventories.contains(segment.getInventory())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A journey matches only when its first segment's departure date equals the matching date
     * exactly (Date.equals, to the millisecond). Within it, the first proposal matching both class
     * and fare codes is selected. Otherwise proposal id 0 is selected. A matched journey with no
     * proposals returns without filling anything, which checkSelectionComplete later rejects.
     */
    public void selectMatchingJourney(Proposals proposals, TelroNoMatchingProposal matchingProposal, TravelSelection travelSelection) throws ServiceException {
        // A null or journey-less proposals object fails at once.
        if(proposals == null || !CollectionUtils.isNotNullOrEmpty(proposals.journeys)) {
            Logger2.logDebug("TelroNo - none matching journey/proposal " + travelSelection);
            throw buildError();
        }
        Map<String, Fare> fares = proposals.fares;
        Date matchingDate = matchingProposal.getDepartureDate();
        List<String> reference = getFareCodes(matchingProposal);

        for (MobileProposalJourney journey : proposals.journeys) {
            // An empty segment list on a journey throws IndexOutOfBoundsException here.
            if (journey.segments.get(0).departureDate.equals(matchingDate)) { //hour of the first segment
                List<MobileProposal> outwardProposals = journey.proposals;
                if (CollectionUtils.isNotNullOrEmpty(outwardProposals)) {
                    for (MobileProposal proposal : outwardProposals) {
                        boolean matchingClass = matchesTravelClass(proposal, matchingProposal.getTravelClass());
                        boolean matchingFares = containsAll(reference, matchingFareCodes(proposal, fares));

                        if (matchingClass && matchingFares) {
                            // The slot is chosen by whether outward is already set: the first call
                            // fills outward and later calls fill, or overwrite, inward; basketType
                            // is copied from this proposals object each time.
                            if(travelSelection.getOutwardSelection() == null) {
                                JourneySelection selection1 = new JourneySelection();
                                selection1.setJourney(journey);
                                selection1.setProposalId(proposal.id);
                                travelSelection.setOutwardSelection(selection1);
                                travelSelection.setBasketType(proposals.basketType);
                            }
                            else {
                                JourneySelection selection1 = new JourneySelection();
                                selection1.setJourney(journey);
                                selection1.setProposalId(proposal.id);
                                travelSelection.setInwardSelection(selection1);
                                travelSelection.setBasketType(proposals.basketType);
                            }
                            Logger2.logDebug("TelroNo - fareCodesMatching journey/proposal " + travelSelection);
                            return;
                        }
                    }

                    // No proposal matched class and fares, so proposal id 0 is chosen as the
                    // fallback, which the log below calls the cheapest.
                    if(travelSelection.getOutwardSelection() == null) {
                        JourneySelection selection1 = new JourneySelection();
                        selection1.setJourney(journey);
                        selection1.setProposalId(0);
                        travelSelection.setOutwardSelection(selection1);
                        travelSelection.setBasketType(proposals.basketType);
                    }
                    else {
                        JourneySelection selection1 = new JourneySelection();
                        selection1.setJourney(journey);
                        selection1.setProposalId(0);
                        travelSelection.setInwardSelection(selection1);
                        travelSelection.setBasketType(proposals.basketType);
                    }
                }
                Logger2.logDebug("TelroNo - matching journey/with cheapest proposal " + travelSelection);
                return;
            }
        }
        // No journey departs at the matching date.
        Logger2.logDebug("TelroNo - none matching journey/proposal " + travelSelection);
        throw buildError();
    }

    /**
     * Receives the selection after the outward match has been written into it; value unwraps the
     * service result.
     */
    public Proposals getInwardProposals(UserWishes userWishes, TravelSelection travelSelection) throws ServiceException {
        Logger2.logDebug("TelroNo - getInwardProposals");
        return ProposalService.getInwardProposals(userWishes, travelSelection).value;
    }

    /**
     * Outward matching always runs and inward matching runs only when an inward proposal is given;
     * both write into one new selection, which is returned only once complete.
     */
    public TravelSelection selectJourneys(UserWishes userWishes, TelroNoMatchingProposal outward, TelroNoMatchingProposal inward) throws ServiceException {
        Proposals outwardProposals = null;
        try {
            Logger2.logDebug("TelroNo - Retrieving outward proposals");
            // Any service failure is logged and replaced by the generic error, so the original
            // exception does not reach callers.
            outwardProposals = getOutwardProposals(userWishes);
        } catch (ServiceException e) {
            Logger2.logErrorWithThrowable("TelroNo - Unable to retrieve outward proposals", e);
            throw buildError();
        }
        // A null result value is treated like a failed fetch.
        if(outwardProposals == null) {
            Logger2.logDebug("TelroNo - Retrieving outwardProposals is null");
            throw buildError();
        }

        TravelSelection selection = new TravelSelection();
        //select journey/proposal
        selectMatchingJourney(outwardProposals, outward, selection);

        if(inward != null) {
            Proposals inwardProposals = null;
            try {
                Logger2.logDebug("TelroNo - Retrieving inward proposals");
               // Must come after outward matching, since the selection it receives already holds
               // the outward choice.
               inwardProposals = getInwardProposals(userWishes, selection);
            } catch (ServiceException e) {
                Logger2.logErrorWithThrowable("TelroNo - Unable to retrieve inward proposals", e);
                throw buildError();
            }
            // A null inward result ends the flow with the same generic error.
            if(inwardProposals == null) {
                throw buildError();
            }
            //select inward journey/proposal
            selectMatchingJourney(inwardProposals, inward, selection);
        }

        //throw exception if all selection is not set
        checkSelectionComplete(selection, inward);
        return selection;
    }

    public Proposals getOutwardProposals(UserWishes userWishes) throws ServiceException {
        Logger2.logDebug("TelroNo - getOutwardProposals");
        return ProposalService.getOutwardProposals(userWishes).value;
    }


    /**
     * outward must be non-null and inward is optional; true when either side has any segment on a
     * listed inventory, and both sides are scanned.
     */
    public boolean needsQuotation(TelroNoMatchingProposal outward, TelroNoMatchingProposal inward) {
        Logger2.logDebug("TelroNo - Checks if matching proposals needs VMO quotation");
        boolean needsQuotation = hasVmoInventory(outward.getSegments());
        if(inward != null) {
            needsQuotation |= hasVmoInventory(inward.getSegments());
        }
        Logger2.logDebug("TelroNo - Needs quotation " + needsQuotation);
        return needsQuotation;
    }

    /**
     * With a null inward only the outward slot is required; this catches matched journeys that had
     * no proposals and so left their slot empty.
     */
    public void checkSelectionComplete(TravelSelection selection, TelroNoMatchingProposal inward) throws ServiceException {
        if(selection.getOutwardSelection() == null ||
                (inward != null && selection.getInwardSelection() == null)) {
            Logger2.logDebug("TelroNo - Unable to find travelSelection proposals");
            throw buildError();
        }
    }
}
