/*
 * Builds the explicit Intents that open each proposal screen. Each factory writes its extras under
 * fixed string keys, and the receiving activity must read them back under the same names. The
 * comfort and detail factories share one private helper, so they differ only in the target class
 * and in the values they pass, with the outward variants passing true for the direction flag. The
 * other factories write their own extras, some through a Bundle, and two set launch flags that
 * change how the target sits in the back stack.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.core.model.Alert;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.IncludedService;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.core.model.proposal.PricesInformation;
import com.velbemex.core.model.proposal.Proposal;
import com.velbemex.core.model.proposal.Segment;
import com.velbemex.core.model.proposal.TravelSelection;
import com.velbemex.core.model.proposal.train.SeatMapRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort.ComfortActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp.NPPInfoActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.priceinformation.PriceInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.ProposalDetailActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalfares.ProposalFaresActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalsage.ProposalAgeSettingsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.InwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.SeatMapActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ProposalIntents {

	/**
	 * Writes the five extras shared by the comfort and detail screens: direction, wishes, travel
	 * selection, a boolean stored under the INTENT_FROM_BUS_PROPOSALS key, and the alert list. The
	 * cast sends the list through the Serializable overload of putExtra. A null list casts without
	 * error and is stored as a null extra, which is how the comfort factories send no alerts.
	 */
	private static void putProposalExtras(@NonNull Intent intent, boolean isOutward, @NonNull UserWishes wishes,
	                                      @NonNull TravelSelection travelSelection, boolean alertForDisruption,
	                                      @Nullable List<Alert> alerts) {
		intent.putExtra("INTENT_KEY_IMOUTWARD", isOutward);
		intent.putExtra("INTENT_KEY_WISHES", wishes);
		intent.putExtra("INTENT_KEY_TRAVEL_SELECTION", travelSelection);
		intent.putExtra("INTENT_FROM_BUS_PROPOSALS", alertForDisruption);
		intent.putExtra("INTENT_KEY_ALERTS", (ArrayList<Alert>) alerts);
	}

	/**
	 * Opens the comfort screen with the direction flag false, the bus key false and no alerts.
	 */
	@NonNull
	static Intent createComfortIntent(@NonNull Context context, @NonNull UserWishes selectedWish,
	                                 @NonNull TravelSelection travelSelection) {
		Intent intent = new Intent(context, ComfortActivity.class);
		putProposalExtras(intent, false, selectedWish, travelSelection, false, null);
		return intent;
	}

	/**
	 * Sends the same extras as the comfort intent to the detail screen, but hasBusSegment and
	 * alerts are forwarded instead of being fixed to false and null.
	 */
	@NonNull
	static Intent createProposalDetailIntent(@NonNull Context context,
                                             @NonNull UserWishes selectedWish,
                                             @NonNull TravelSelection travelSelection,
                                             boolean hasBusSegment,
                                             List<Alert> alerts) {
		Intent intent = new Intent(context, ProposalDetailActivity.class);
		putProposalExtras(intent, false, selectedWish, travelSelection, hasBusSegment, alerts);
		return intent;
	}

	/**
	 * Writes only the wishes and the selection, without the helper, so the inward screen gets no
	 * direction, bus or alert extras.
	 */
	@NonNull
	static Intent createInwardProposalsIntent(@NonNull Context context, @NonNull UserWishes outwardSelectedWish, @NonNull TravelSelection travelSelection) {
		Intent intent = new Intent(context, InwardProposalsActivity.class);
		intent.putExtra("INTENT_KEY_WISHES", outwardSelectedWish);
		intent.putExtra("INTENT_KEY_TRAVEL_SELECTION", travelSelection);
		return intent;
	}

	/**
	 * Sends the proposal, direction and flag under their own keys. The services list is cast to
	 * Serializable, so the instance passed must implement it or the cast throws
	 * ClassCastException.
	 */
	@NonNull
	static Intent createNppInfoIntent(@NonNull Context context, Proposal proposal, boolean isOutward, List<IncludedService> includedServices, ProposalFlag proposalFlag) {
		Intent intent = new Intent(context, NPPInfoActivity.class);
		intent.putExtra("INCLUDED_SERVICES", (Serializable)includedServices);
		intent.putExtra("INTENT_PROPOSAL_KEY", proposal);
		intent.putExtra("INTENT_KEY_IMOUTWARD", isOutward);
		intent.putExtra("INTENT_KEY_PROPOSAL_FLAG", proposalFlag);
		return intent;
	}

	/**
	 * Identical to createComfortIntent except that the direction flag is true.
	 */
	@NonNull
	static Intent createOutwardComfortIntent(@NonNull Context context, @NonNull UserWishes selectedWish, @NonNull TravelSelection travelSelection) {
		Intent intent = new Intent(context, ComfortActivity.class);
		putProposalExtras(intent, true, selectedWish, travelSelection, false, null);
		return intent;
	}

	/**
	 * Identical to createProposalDetailIntent except that the direction flag is true.
	 */
	@NonNull
	static Intent createOutwardProposalDetailIntent(@NonNull Context context,
                                                    @NonNull UserWishes outwardSelectedWish,
                                                    @NonNull TravelSelection travelSelection,
                                                    boolean hasBusSegment,
                                                    List<Alert> alerts) {
		Intent intent = new Intent(context, ProposalDetailActivity.class);
		putProposalExtras(intent, true, outwardSelectedWish, travelSelection, hasBusSegment, alerts);
		return intent;
	}

	@NonNull
	static Intent createOutwardProposalsIntent(@NonNull Context context, @NonNull UserWishes wishes, boolean isFromLastRecentSearchBloc) {
		Intent intent = new Intent(context, OutwardProposalsActivity.class);
		// setFlags replaces any flags already on the Intent. With CLEAR_TOP, if the outward screen
		// is already in the task, the activities above it are finished instead of a new copy being
		// stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("LAST_RECENT_SEARCH_BLOC", isFromLastRecentSearchBloc);
		intent.putExtra("INTENT_KEY_WISHES", wishes);
		return intent;
	}

	@NonNull
	static Intent createPriceInformationIntent(@NonNull Context context, @NonNull PricesInformation pricesInformation, @NonNull String passengers) {
		Intent intent = new Intent(context, PriceInformationActivity.class);
		// The extras go into a Bundle first, and putExtras copies them into the Intent under the
		// same keys.
		Bundle bundle = new Bundle();
		bundle.putSerializable("INTENT_PRICE_INFORMATION_KEY", pricesInformation);
		bundle.putString("INTENT_WISHES_PASSENGERS_OD_KEY", passengers);
		intent.putExtras(bundle);
		return intent;
	}

	@NonNull
	static Intent createProposalAgeSettingsIntent(@NonNull Context context, @NonNull List<IHumanTraveler> humanTravelers) {
		Intent intent = new Intent(context, ProposalAgeSettingsActivity.class);
		Bundle bundle = new Bundle();
		// The traveler list instance must implement Serializable for this cast to succeed.
		bundle.putSerializable("INTENT_PASSENGERS_KEY", (Serializable) humanTravelers);
		intent.putExtras(bundle);
		return intent;
	}

	@NonNull
	static Intent createProposalFaresIntent(@NonNull Context context,
                                            @NonNull Proposal proposal,
                                            @NonNull List<Segment> segments,
                                            boolean isOutwardProposal) {
		Intent intent = new Intent(context, ProposalFaresActivity.class);
		// NO_HISTORY keeps the fares screen out of the back stack once the user leaves it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.putExtra("INTENT_PROPOSAL_KEY", proposal);
		// The segments list must be an ArrayList at runtime for this cast to succeed.
		intent.putExtra("INTENT_SEGMENTS_KEY", (ArrayList<Segment>) segments);
		intent.putExtra("INTENT_KEY_IMOUTWARD", isOutwardProposal);
		return intent;
	}

	@NonNull
	static Intent createSeatMapIntent(@NonNull Context context,
                                      @NonNull String selectedSegmentId,
                                      @NonNull SeatMapRequest seatMapRequest) {
		Intent intent = new Intent(context, SeatMapActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("INTENT_KEY_SEATMAP", seatMapRequest);
		bundle.putString("INTENT_SEAT_MAP_SEGMENT_ID_KEY", selectedSegmentId);
		intent.putExtras(bundle);
		return intent;
	}
}
