/*
 * Describes the seating choices allowed on one segment of a proposal: travel class, overbooking,
 * berth, seat, deck and coach codes, included services, seat proposal type, option flags and
 * comfort spaces. CreateFromModelPlacementOptions reads the core model, turning each
 * PlacementChoice into its code through PlacementChoiceConvertFromModel and each enum into a
 * mobile enum by name. CreateFromMobilePlacementOptions reads the client library's string-based
 * object. The model path never sets closeToPlacementAvailable, which MobileProposal fills in
 * afterwards from the CLOSE_TO mode. Both paths leave includedServices null when the source list
 * is null or empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.core.model.proposal.PlacementModes;
import com.velbemex.core.model.proposal.PlacementSupplementaryOption;
import com.velbemex.core.model.proposal.train.PlacementChoice;
import com.velbemex.core.model.proposal.train.PlacementOptions;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.IncludedService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeatProposalType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import app.common.util.CollectionKtKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobilePlacementOptions implements Serializable {

    private static final long serialVersionUID = 1L;
    public String segmentId;
    public UserTravelClass travelClass;
    public boolean overbooking;
    public List<String> berthLevelsAllowed;
    public List<String> seatPositionsAllowed;
    public List<String> deckLevelsAllowed;
    public List<String> coachTypesAllowed;
    public List<IncludedService> includedServices;
    public SeatProposalType seatProposal;
    /**
     * The option flags start false and are raised only when the source lists a matching option, so
     * an absent or empty option list leaves them all false.
     */
    public boolean facingForwardAllowed = false;
    public boolean womenOnlyCompartmentAvailable = false;
    public boolean closeToPlacementAvailable = false;
    public boolean mandatoryComfortSpace = false;
    public List<MobileSpaceComfort> spaceComfortsAllowed;

    public MobilePlacementOptions() {
        // Default constructor
    }

    public static class CreateFromModelPlacementOptions implements Adapters.Convert<PlacementOptions, MobilePlacementOptions> {

        @Override
        public MobilePlacementOptions from(PlacementOptions from) {
            final MobilePlacementOptions placementOptions = new MobilePlacementOptions();
            placementOptions.segmentId = from.getRelatedSegmentId();
            // Class is matched by enum constant name, so a name missing from UserTravelClass makes
            // valueOf throw IllegalArgumentException, and a null travel class fails on name().
            placementOptions.travelClass = UserTravelClass.valueOf(from.getTravelClass().name());
            // Overbooking is true only when OVERBOOKING is among the allowed modes.
            placementOptions.overbooking = from.getModesAllowed().contains(PlacementModes.OVERBOOKING);
            // Each allowed choice is reduced to its code string, so these four lists hold codes,
            // the same form the client path receives directly.
            placementOptions.berthLevelsAllowed = Adapters.fromIterable(from.getBerthLevelsAllowed(), new PlacementChoiceConvertFromModel());
            placementOptions.seatPositionsAllowed = Adapters.fromIterable(from.getSeatPositionsAllowed(), new PlacementChoiceConvertFromModel());
            placementOptions.deckLevelsAllowed = Adapters.fromIterable(from.getDeckLevelsAllowed(), new PlacementChoiceConvertFromModel());
            placementOptions.coachTypesAllowed = Adapters.fromIterable(from.getCoachTypesAllowed(), new PlacementChoiceConvertFromModel());
            List<com.velbemex.core.model.common.IncludedService> modelIncludedServices = from.getIncludedServices();
            List<IncludedService> mobileIncludedServices = new ArrayList<>();
            // getEnum returns a collection, so one model service name can add several mobile
            // services, or none. The list is attached only when the source has at least one
            // service.
            if (CollectionUtils.isNotNullOrEmpty(modelIncludedServices)) {
                for (com.velbemex.core.model.common.IncludedService includedService : modelIncludedServices) {
                    mobileIncludedServices.addAll(IncludedService.Companion.getEnum(includedService.name()));
                }
                placementOptions.includedServices = mobileIncludedServices;
            }
            if (from.getSeatProposal() != null) {
                placementOptions.seatProposal = SeatProposalType.valueOf(from.getSeatProposal().name());
            }
            List<PlacementSupplementaryOption> options = from.getOptions();
            if (CollectionUtils.isNotNullOrEmpty(options)) {
                // Either FACING_FORWARD_ALLOWED or FACING_FORWARD counts as facing forward
                // allowed.
                placementOptions.facingForwardAllowed = CollectionKtKt.containsAny(options,
                        new PlacementSupplementaryOption[]{PlacementSupplementaryOption.FACING_FORWARD_ALLOWED,
                                PlacementSupplementaryOption.FACING_FORWARD});
                placementOptions.womenOnlyCompartmentAvailable = options.contains(PlacementSupplementaryOption.WOMEN_ONLY_BERTH_AVAILABLE);
            }
            placementOptions.mandatoryComfortSpace = from.isMandatoryComfortSpace();
            placementOptions.spaceComfortsAllowed = Adapters.fromIterable(from.getSpaceComfortsAllowed(),
                    new MobileSpaceComfort.CreateFromPlacementComfortSpace());
            return placementOptions;
        }
    }

    /**
     * Reduces a PlacementChoice to its code string for the berth, seat, deck and coach lists.
     */
    static class PlacementChoiceConvertFromModel implements Adapters.Convert<PlacementChoice, String> {
        @Override
        public String from(PlacementChoice from) {
            return from.getCode();
        }
    }

    public static class CreateFromMobilePlacementOptions implements Adapters.Convert<com.velbemex.resaclient.proposals.PlacementOptions, MobilePlacementOptions> {

        /**
         * Compared with equals against the client's option strings, so the server must send
         * exactly these spellings for a flag to be raised.
         */
        private static final String FACING_FORWARD_ALLOWED = "FACING_FORWARD_ALLOWED";
        private static final String WOMEN_ONLY_BERTH_AVAILABLE = "WOMEN_ONLY_BERTH_AVAILABLE";
        private static final String CLOSE_TO_PLACEMENT_AVAILABLE = "CLOSE_TO_PLACEMENT_AVAILABLE";

        @Override
        public MobilePlacementOptions from(com.velbemex.resaclient.proposals.PlacementOptions from) {
            final MobilePlacementOptions placementOptions = new MobilePlacementOptions();
            // String.valueOf turns the segment id into text, matching the String id the model path
            // stores.
            placementOptions.segmentId = String.valueOf(from.getSegmentId());
            // The travel class string must equal a UserTravelClass constant name, or valueOf
            // throws.
            placementOptions.travelClass = UserTravelClass.valueOf(from.getTravelClass());
            // A null overbooking value counts as false.
            placementOptions.overbooking = from.isOverbooking() != null ? from.isOverbooking() : false;
            List<String> includedServices = from.getIncludedServices();
            List<IncludedService> mobileIncludedServices = new ArrayList<>();
            if (CollectionUtils.isNotNullOrEmpty(includedServices)) {
                for (String includedService : includedServices) {
                    // As in the model path, each string may expand to several IncludedService
                    // values, and the field stays null when the source list is null or empty.
                    mobileIncludedServices.addAll(IncludedService.Companion.getEnum(includedService));
                }
                placementOptions.includedServices = mobileIncludedServices;
            }
            if (from.getSeatProposal() != null) {
                placementOptions.seatProposal = SeatProposalType.valueOf(from.getSeatProposal());
            }
            // These lists already hold codes, so they are stored as returned, with no per-item
            // conversion.
            placementOptions.berthLevelsAllowed = from.getBerthLevelsAllowed();
            placementOptions.seatPositionsAllowed = from.getSeatPositionsAllowed();
            placementOptions.deckLevelsAllowed = from.getDeckLevelsAllowed();
            placementOptions.coachTypesAllowed = from.getCoachTypesAllowed();
            placementOptions.spaceComfortsAllowed = Adapters.fromIterable(from.getSpaceComfortsAllowed(), new MobileSpaceComfort.CreateFromMobileSpaceComfort());
            List<String> options = from.getOptions();
            if (CollectionUtils.isNotNullOrEmpty(options)) {
                // Unlike the model path, only the exact FACING_FORWARD_ALLOWED string counts here.
                // The close-to flag is read from the options rather than from modes.
                placementOptions.facingForwardAllowed = options.contains(FACING_FORWARD_ALLOWED);
                placementOptions.womenOnlyCompartmentAvailable = options.contains(WOMEN_ONLY_BERTH_AVAILABLE);
                placementOptions.closeToPlacementAvailable = options.contains(CLOSE_TO_PLACEMENT_AVAILABLE);
            }
            placementOptions.mandatoryComfortSpace = from.isMandatoryComfortSpace();
            return placementOptions;
        }
    }

}
