package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacementOption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacementOptions;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegmentProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BookingExpressBusinessService {

	/**
	 * Checks whether the order can go through the express basket.
	 */
	public static boolean isExpressBasket(Context context, List<Traveler> wishedTravelers, MobileOrder orderResult) {
		// check only one order item is present
		if (orderResult == null || orderResult.orderItems == null || orderResult.orderItems.size() > 1
				|| CollectionUtils.isEmpty(orderResult.travelDeliveryModeAssociations)) {
			return false;
		}
		// check the user is connected, and only one user is wished (= myself)
		boolean isConnected = SharedPreferencesBusinessService.isConnected(context);
		// The first traveler is read before the size check below, so wishedTravelers must hold at
		// least one entry and its first entry must be a HumanTraveler. The single & evaluates both
		// sides.
		boolean isTravelerDataComplete = wishedTravelers.get(0).isConnectedToUserAccount()
				& ((HumanTraveler) wishedTravelers.get(0)).birthday != null;
		return isConnected && isTravelerDataComplete && wishedTravelers.size() == 1
				&& isFavouriteDMAvailable(orderResult, getFavouriteDeliveryMode(context));
	}


	/**
	 * Checks if passed deliveryMode is available for all folders.
	 * @param orderResult
	 * @param favouriteDM
	 */
	public static boolean isFavouriteDMAvailable(MobileOrder orderResult, DeliveryMode favouriteDM) {
		boolean isAvailable = false;
		// With no favourite delivery mode the result stays false.
		if (favouriteDM != null) {
			// Check if this value can be selected for all folders
			isAvailable = true;
			// Every association must offer the favourite. The first one that does not ends the
			// loop with false.
			for (MobileTravelDeliveryModeAssociation association : orderResult.travelDeliveryModeAssociations) {
				List<DeliveryMode> availableDeliveryModes = association.availableDeliveryModes;
				// check if favorite is available
				switch (favouriteDM) {
					// An EAD favourite is also satisfied by EADI or EADU.
					case EAD:
						if (!availableDeliveryModes.contains(DeliveryMode.EAD) && !availableDeliveryModes.contains(DeliveryMode.EADI) && !availableDeliveryModes.contains(DeliveryMode.EADU)) {
							isAvailable = false;
						}
						break;
					default:
						if (!availableDeliveryModes.contains(favouriteDM)) {
							isAvailable = false;
						}	
				}
				if (!isAvailable) break;
			}
		}
		return isAvailable;
	}

	/**
	 * Returns the favourite delivery mode found in user preferences, or null
	 */
	public static DeliveryMode getFavouriteDeliveryMode(Context context) {
		DeliveryMode favouriteDeliveryMode = null;
		// check if favouriteDeliveryMode is available
		User user = SharedPreferencesBusinessService.getPreferredUser(context);
		if (user != null && user.travelPreferences != null) {
			favouriteDeliveryMode = user.travelPreferences.favouriteDeliveryMode;
		}
		return favouriteDeliveryMode;
	}

	/**
	 * Conditions for filling placement with travel preferences:
	 * - Use account is enabled
	 * - only one person
	 * - not any night brth in proposals
	 * - Travel preferences are filled
	 */
	public static boolean canFillPlacementUsingTravelPreferences(Context context, UserWishes userWishes, MobileProposal mobileProposal) {
		// Zero or one passenger is accepted, and only when the user account is used.
		boolean canFill = userWishes.useAccount && userWishes.passengers.size() <= 1;
		if (!canFill) return canFill;
		boolean shouldFillTravelPreferences = false;
		// This becomes true as soon as any segment offers a night placement, and that alone
		// prevents filling.
		for (MobilePlacementOptions segmentProposals : mobileProposal.placementOptions) {
			shouldFillTravelPreferences |= BookingBusinessService.hasNightPlacementAvailable(segmentProposals);
		}
		// The single & means stored preferences are read even when a night placement was found.
		canFill = !shouldFillTravelPreferences & hasFilledTravelPreferences(context);
		return canFill;
	}


	/**
	 * True only when the preferred user has travel preferences flagged as holding placement
	 * preferences.
	 */
	public static boolean hasFilledTravelPreferences(Context context) {
		boolean hasFilled = false;
		// check if placement preferences are filled
		User user = SharedPreferencesBusinessService.getPreferredUser(context);
		hasFilled = user != null && user.travelPreferences != null && user.travelPreferences.hasPlacementPreferences;
		return hasFilled;
	}

	/**
	 * Build the list of default placements to use with travel preferences selected in user account.
	 * @param mobileProposal the proposal
	 */
	public static List<PlacementSelection> fillFavouritePlacements(Context context, MobileProposal mobileProposal, boolean fillPlacementWithSpaceComfort) {
		// prepare new PlacementSelection with default Position and SpaceComfort
		User user = SharedPreferencesBusinessService.getPreferredUser(context);
		// The preferred user and its travel preferences must be non-null here, as they are
		// dereferenced without checks.
		TravelPreferences travelPreferences = user.travelPreferences;
		List<MobilePlacementOptions> segmentProposals = mobileProposal.placementOptions;
		// One selection per segment proposal, in the same order, each tied to its segment through
		// idSegment.
		List<PlacementSelection> placementSelections = new ArrayList<PlacementSelection>(segmentProposals.size());
		for (MobilePlacementOptions segmentProposal : segmentProposals) {

			PlacementSelection placementSelection = new PlacementSelection();
			placementSelections.add(placementSelection);
			placementSelection.segmentId = String.valueOf(segmentProposal.relatedSegmentId);

			// A favourite space comfort takes priority. When it is used, facing direction and
			// favourite placement are not applied to that segment.
			if (fillPlacementWithSpaceComfort && travelPreferences.favouriteSpaceComfort != null) {
				placementSelection.placementCode = travelPreferences.favouriteSpaceComfort.code;
			} else {
				// check if preferForward is possible
				if (segmentProposal.facingForwardAllowed) {
					placementSelection.facingForward = travelPreferences.preferForward;
				}
				// also check if favouritePlacement is available
				if (travelPreferences.favouritePlacement != null && segmentProposal.seatPositionsAllowed != null) {
					// The favourite placement is applied only if its code is among the allowed
					// seat positions.
					if (segmentProposal.seatPositionsAllowed.contains(travelPreferences.favouritePlacement.code)) {
						placementSelection.placementCode = travelPreferences.favouritePlacement.code;
					}
				}
			}
		}
		return placementSelections;
	}
}
