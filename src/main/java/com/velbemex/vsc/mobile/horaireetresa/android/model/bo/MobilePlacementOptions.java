/*
 * Serializable placement options for a segment, built by either of two converters.
 * CreateFromMobilePlacementOptions reads a proposals PlacementOptions: it turns the class and
 * seat-proposal strings into enums, expands service codes into IncludedService values, and derives
 * the two boolean flags from a free list of option codes. CreateFromSegmentPlacementOptions reads
 * the common client type, which already carries both flags and coded objects, and keeps only each
 * code. Each call builds a fresh instance and shares no state with other calls.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.PlacementOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.IncludedService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeatProposalType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobilePlacementOptions implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * relatedSegmentId
	 */
	public Integer relatedSegmentId;

	/**
	 * travelClass
	 */
	public UserTravelClass travelClass;

	/**
	 * overbooking
	 */
	public boolean overbooking;

    /**
     * included services
     */
    public List<IncludedService> includedServices;

	/**
	 * seatProposal
	 */
	public SeatProposalType seatProposal;

	/**
	 * berthLevelsAllowed
	 */
	public List<String> berthLevelsAllowed;

	/**
	 * seatPositionsAllowed
	 */
	public List<String> seatPositionsAllowed;

	/**
	 * deckLevelsAllowed
	 */
	public List<String> deckLevelsAllowed;

	/**
	 * coachTypesAllowed
	 */
	public List<String> coachTypesAllowed;

	/**
	 * spaceComfortsAllowed
	 */
	public List<MobileSpaceComfort> spaceComfortsAllowed;

	/**
	 * facingForwardAllowed
	 */
	public boolean facingForwardAllowed = false;


    /**
     * womenOnlyCompartmentAvailable
     */
	public boolean womenOnlyCompartmentAvailable = false;

	/**
	 * Converter from {@link com.velbemex.resaclient.proposals.PlacementOptions}
	 */
	public static class CreateFromMobilePlacementOptions implements Adapters.Convert<PlacementOptions, MobilePlacementOptions> {

		/**
		 * Exact option codes searched for in getOptions; the first sets facingForwardAllowed and
		 * the second sets womenOnlyCompartmentAvailable.
		 */
		private static final String FACING_FORWARD_ALLOWED = "FACING_FORWARD_ALLOWED";
        private static final String WOMEN_ONLY_BERTH_AVAILABLE = "WOMEN_ONLY_BERTH_AVAILABLE";

        @Override
		public MobilePlacementOptions from(PlacementOptions object) {
			MobilePlacementOptions options = new MobilePlacementOptions();
			options.relatedSegmentId = object.getSegmentId();
			// Enum.valueOf throws IllegalArgumentException on an unknown class name and
			// NullPointerException on null, so a bad travel class fails the whole conversion.
			options.travelClass = UserTravelClass.valueOf(object.getTravelClass());
            // isOverbooking yields a Boolean that may be null; null is read as false instead of
            // being unboxed, which would throw.
            options.overbooking = (object.isOverbooking() != null) ? object.isOverbooking().booleanValue() : false;

            // included services
            List<String> serviceCodes = object.getIncludedServices();
            // includedServices is assigned only inside the check, so a null or empty code list
            // leaves it null rather than an empty list. One code can add several enums, because
            // getEnum returns a collection that addAll merges.
            List<IncludedService> services = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(serviceCodes)) {
                for (String code : serviceCodes) {
                    services.addAll(IncludedService.getEnum(code));
                }
                options.includedServices = services;
            }

            // Unlike travelClass, a missing seat proposal is tolerated and leaves seatProposal
            // null; a present but unknown name still throws.
            if (object.getSeatProposal() != null) {
                options.seatProposal = SeatProposalType.valueOf(object.getSeatProposal());
            }
			// These four allowed lists are the source object's own lists, assigned without
			// copying.
			options.berthLevelsAllowed = object.getBerthLevelsAllowed();
			options.seatPositionsAllowed = object.getSeatPositionsAllowed();
			options.deckLevelsAllowed = object.getDeckLevelsAllowed();
			options.coachTypesAllowed = object.getCoachTypesAllowed();
			// Each source space comfort becomes a MobileSpaceComfort through that class's
			// converter, which copies code and description.
			options.spaceComfortsAllowed = Adapters.fromIterable(object.getSpaceComfortsAllowed(),
					new MobileSpaceComfort.CreateFromMobileSpaceComfort());

            List<String> placementOptions = object.getOptions();
            // With no option codes both flags keep their false defaults. For example, options
            // [FACING_FORWARD_ALLOWED] give facingForwardAllowed true and
            // womenOnlyCompartmentAvailable false; List.contains matches whole strings,
            // case-sensitively.
            if (CollectionUtils.isNotEmpty(placementOptions)) {
                options.facingForwardAllowed = placementOptions.contains(FACING_FORWARD_ALLOWED);
                options.womenOnlyCompartmentAvailable = placementOptions.contains(WOMEN_ONLY_BERTH_AVAILABLE);
            }
			return options;
		}

	}


	/**
	 * Converter from {@link com.velbemex.resaclient.common.MobilePlacementOptions}, a segment
	 * proposal's options: the two flags and the allowed codes.
	 */
	public static class CreateFromSegmentPlacementOptions implements Adapters.Convert<com.velbemex.resaclient.common.MobilePlacementOptions, MobilePlacementOptions> {

		@Override
		public MobilePlacementOptions from(com.velbemex.resaclient.common.MobilePlacementOptions object) {
			// The source already holds both flags as booleans, so no code lookup is needed.
			// relatedSegmentId, travelClass, overbooking, includedServices and seatProposal are
			// left null or false here.
			MobilePlacementOptions options = new MobilePlacementOptions();
			options.facingForwardAllowed = object.isFacingForwardAllowed();
			options.womenOnlyCompartmentAvailable = object.isWomenOnlyCompartmentAvailable();
			// Each allowed list keeps only the code of every element and drops the rest of its
			// data.
			options.berthLevelsAllowed = Adapters.fromIterable(object.getBerthLevelsAllowed(), level -> level.getCode());
			options.seatPositionsAllowed = Adapters.fromIterable(object.getSeatPositionsAllowed(), position -> position.getCode());
			options.deckLevelsAllowed = Adapters.fromIterable(object.getDeckLevelsAllowed(), level -> level.getCode());
			options.coachTypesAllowed = Adapters.fromIterable(object.getCoachTypesAllowed(), type -> type.getCode());
			// Builds each MobileSpaceComfort inline from code and description, the same copy
			// CreateFromMobileSpaceComfort makes for the proposals type.
			options.spaceComfortsAllowed = Adapters.fromIterable(object.getSpaceComfortsAllowed(), source -> {
				MobileSpaceComfort comfort = new MobileSpaceComfort();
				comfort.code = source.getCode();
				comfort.description = source.getDescription();
				return comfort;
			});
			return options;
		}
	}
}
