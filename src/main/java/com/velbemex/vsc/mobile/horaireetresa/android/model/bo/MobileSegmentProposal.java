/*
 * Models a seat proposal for one travel segment: segment id, seat proposal type, travel class and
 * placement options. It is built in one of two ways. The first takes the reservation-client DTO,
 * converts seat proposal and travel class with valueOf, and passes the nested placement options
 * through their own converter. The second takes MobilePlacementOptions directly, since these
 * already hold the other three values.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeatProposalType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;

public class MobileSegmentProposal implements Serializable {

	private static final long	serialVersionUID	= 1L;

	public Integer							relatedSegmentId;
	public SeatProposalType			seatProposal;
	public UserTravelClass			travelClass;

	public MobilePlacementOptions	placementOptions;

	public static class CreateFromMobileSegmentProposal implements Adapters.Convert<com.velbemex.resaclient.common.MobileSegmentProposal, MobileSegmentProposal> {

		@Override
		public MobileSegmentProposal from(final com.velbemex.resaclient.common.MobileSegmentProposal dto) {
			final MobileSegmentProposal bo = new MobileSegmentProposal();
			bo.relatedSegmentId = dto.getRelatedSegmentId();
			// Seat proposal is optional, and when the DTO has none the field stays null. Travel
			// class below is converted without such a check, so the DTO must carry one.
			if (dto.getSeatProposal() != null) {
				bo.seatProposal = SeatProposalType.valueOf(dto.getSeatProposal());
			}
			bo.travelClass = UserTravelClass.valueOf(dto.getTravelClass());
			bo.placementOptions = Adapters.from(dto.getPlacementOptions(), new MobilePlacementOptions.CreateFromSegmentPlacementOptions());
			return bo;
		}
	}

	/**
	 * From a search proposal's placement options, which name their segment, class and seat kind themselves.
	 */
	public static class CreateFromPlacementOptions implements Adapters.Convert<MobilePlacementOptions, MobileSegmentProposal> {

		@Override
		public MobileSegmentProposal from(final MobilePlacementOptions options) {
			final MobileSegmentProposal bo = new MobileSegmentProposal();
			bo.relatedSegmentId = options.relatedSegmentId;
			bo.seatProposal = options.seatProposal;
			bo.travelClass = options.travelClass;
			// The options object is shared, not copied, so later changes to it show through this
			// proposal.
			bo.placementOptions = options;
			return bo;
		}
	}

}
