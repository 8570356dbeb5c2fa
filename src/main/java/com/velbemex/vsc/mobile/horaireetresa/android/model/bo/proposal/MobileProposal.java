/*
 * Represents one bookable proposal with its type, flexibility, price, placement options, fares,
 * passengers, top-level display data and flags. CreateFromModel converts it from the core model
 * and CreateFromMobileProposal from the client library. Both pass nested lists to the converters
 * of MobilePlacementOptions and MobileProposalPassenger, and the model path also uses Fare's.
 * Flags from either source are reduced to names and sent through convertProposalFlags, which drops
 * names that ProposalFlag does not know.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.core.model.proposal.PlacementModes;
import com.velbemex.core.model.proposal.Proposal;
import com.velbemex.core.model.proposal.train.PlacementOptions;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FlexibilityLevel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalFlag;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalType;

import app.ui.dimens.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileProposal implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public ProposalType proposalType;
    /**
     * FLEX is the value kept when the client source gives no flexibility level.
     */
    public FlexibilityLevel flexibilityLevel = FlexibilityLevel.FLEX;
    public double price;
    public List<MobilePlacementOptions> placementOptions;
    public List<Fare> fares;
    public List<MobileProposalPassenger> passengers;
    public boolean topLevelDisplay = false;
    /**
     * Boxed so the client path can carry a missing gap as null, while the model path stores 0.0
     * instead.
     */
    public Double topLevelPriceGap;
    public List<ProposalFlag> flags;
    public LocaleCurrencyPrice localeCurrencyPrice;

    public MobileProposal() {
        // Default constructor
    }

    /**
     * Turns model flags into their names so both sources share one string-to-enum path. A null
     * list becomes an empty string list and so an empty mutable result.
     */
    private static List<ProposalFlag> convertModelProposalFlags(List<com.velbemex.core.model.common.ProposalFlag> flags) {
        List<String> strings = new ArrayList<>();
        if (flags != null) {
            for (com.velbemex.core.model.common.ProposalFlag flag : flags) {
                strings.add(flag.name());
            }
        }
        return convertProposalFlags(strings);
    }

    /**
     * A null input gives the shared immutable empty list. Otherwise names are matched in order,
     * and unknown ones are logged at debug level and skipped, so three names with one unknown
     * yield two flags.
     */
    private static List<ProposalFlag> convertProposalFlags(List<String> strings) {
        if (strings == null) {
            return Collections.emptyList();
        } else {
            List<ProposalFlag> flags = new ArrayList<>(strings.size());
            for (String string : strings) {
                try {
                    flags.add(ProposalFlag.valueOf(string));
                } catch (IllegalArgumentException e) {
                    Logger2.logDebug("Unknown value for ProposalFlag sent by server: " + string);
                }
            }
            return flags;
        }
    }

    public static class CreateFromModel implements Adapters.Convert<Proposal, MobileProposal> {

        @Override
        public MobileProposal from(Proposal from) {
            final MobileProposal proposal = new MobileProposal();
            // A null model id becomes 0.
            proposal.id = from.getId() != null ? from.getId() : 0;
            proposal.proposalType = ProposalType.valueOf(from.getType().name());
            // Unlike the client path, the model path needs a flexibility level; a null one fails
            // on name().
            proposal.flexibilityLevel = FlexibilityLevel.valueOf(from.getFlexibilityLevel().name());
            proposal.price = from.getPrice().getValue();
            proposal.fares = Adapters.fromIterable(from.getFares(), new Fare.CreateFromModelFare());
            proposal.topLevelDisplay = from.isTopLevelDisplay();
            proposal.topLevelPriceGap = from.getTopLevelPriceGap() != null ? from.getTopLevelPriceGap().getValue() : 0.0;
            proposal.flags = convertModelProposalFlags(from.getProposalFlags());
            proposal.passengers = Adapters.fromIterable(from.getPassengers(), new MobileProposalPassenger.CreateFromModelPassenger());
            proposal.placementOptions = Adapters.fromIterable(from.getPlacementOptions(), new MobilePlacementOptions.CreateFromModelPlacementOptions());
            proposal.placementOptions = new ArrayList<>();
            final MobilePlacementOptions.CreateFromModelPlacementOptions converter = new MobilePlacementOptions.CreateFromModelPlacementOptions();
            // Each model placement is converted one by one, because the model placement converter
            // leaves closeToPlacementAvailable unset. Here that flag is set from whether CLOSE_TO
            // is among the allowed modes.
            for (PlacementOptions options : from.getPlacementOptions()) {
                MobilePlacementOptions placementOptions = Adapters.from(options, converter);
                placementOptions.closeToPlacementAvailable = options.getModesAllowed().contains(PlacementModes.CLOSE_TO);
                proposal.placementOptions.add(placementOptions);
            }
            return proposal;
        }
    }

    public static class CreateFromMobileProposal implements Adapters.Convert<com.velbemex.resaclient.proposals.Proposal, MobileProposal> {

        @Override
        public MobileProposal from(com.velbemex.resaclient.proposals.Proposal from) {
            final MobileProposal proposal = new MobileProposal();
            proposal.id = from.getId();
            proposal.proposalType = ProposalType.valueOf(from.getType());
            // A missing level keeps the FLEX default instead of failing.
            if (from.getFlexibilityLevel() != null) {
                proposal.flexibilityLevel = FlexibilityLevel.valueOf(from.getFlexibilityLevel());
            }
            proposal.price = from.getPrice();
            // Client placements already carry the close-to flag read from their option strings, so
            // no second pass is needed.
            proposal.placementOptions = Adapters.fromIterable(from.getPlacements(), new MobilePlacementOptions.CreateFromMobilePlacementOptions());
            proposal.topLevelDisplay = from.isTopLevelDisplayed();
            proposal.topLevelPriceGap = from.getTopLevelPriceGap();
            proposal.flags = convertProposalFlags(from.getFlags());
            proposal.passengers = Adapters.fromIterable(from.getPassengers(), new MobileProposalPassenger.CreateFromPassenger());
            return proposal;
        }
    }
}
