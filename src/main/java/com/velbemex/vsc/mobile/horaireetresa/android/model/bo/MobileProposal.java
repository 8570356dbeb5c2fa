/*
 * App-side proposal built from a resaclient Proposal by the nested converter. The converter maps
 * type and flag strings onto enums and copies the price, placements, fare ids and top-level
 * display data. It does not set fares or localeCurrencyPrice. isUpgrade treats three proposal
 * types as upgrades.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.Proposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FlexibilityLevel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalFlag;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileProposal implements Serializable {

	private static final long serialVersionUID = 1L;

	public static class CreateFromMobileProposal implements Adapters.Convert<Proposal, MobileProposal> {
		@Override
		public MobileProposal from(Proposal input) {
			MobileProposal mobileProposal = new MobileProposal();
			mobileProposal.proposalId = input.getId();
			// valueOf throws for an unknown or null type string, so such a proposal fails
			// conversion entirely; flags, by contrast, are filtered.
			mobileProposal.proposalType = ProposalType.valueOf(input.getType());

			// A level is parsed only when one is present; otherwise the field keeps its FLEX
			// default.
			if(input.getFlexibilityLevel() != null){
				mobileProposal.flexibilityLevel = FlexibilityLevel.valueOf(input.getFlexibilityLevel());
			}

			mobileProposal.price = input.getPrice();
			mobileProposal.placementOptions = Adapters.fromIterable(input.getPlacements(), new MobilePlacementOptions.CreateFromMobilePlacementOptions());
			mobileProposal.fareIds = input.getFares();
			mobileProposal.topLevelDisplay = input.isTopLevelDisplayed();
			mobileProposal.topLevelPriceGap = input.getTopLevelPriceGap();
			mobileProposal.proposalFlags = convertProposalFlags(input.getFlags());
			return mobileProposal;
		}

		/**
		 * Unknown flag strings are logged and dropped rather than failing the whole conversion.
		 * For example, ["A", "B"] where only A is a ProposalFlag constant yields [A]. A null list
		 * gives the immutable Collections.emptyList, while a non-null list gives a mutable
		 * ArrayList sized to the input.
		 */
		private List<ProposalFlag> convertProposalFlags(List<String> input) {
			List<ProposalFlag> output;
			if (input != null) {
				output = new ArrayList<ProposalFlag>(input.size());
				for (String flag: input) {
					try {
						output.add(ProposalFlag.valueOf(flag));
					} catch (IllegalArgumentException e) {
						Logger.log("Unknown value for ProposalFlag sent by server: " + flag);
					}
				}
			} else {
				output = Collections.emptyList();
			}
			return output;
		}
	}

	public int proposalId;
	public ProposalType proposalType;
	/**
	 * Kept as FLEX when the server sends no flexibility level.
	 */
	public FlexibilityLevel flexibilityLevel = FlexibilityLevel.FLEX;
	public double price;
	public LocaleCurrencyPrice localeCurrencyPrice;
	public List<MobilePlacementOptions> placementOptions;

	public List<Integer> fareIds;
	public List<Fare> fares;
	/**
	 * Overwritten by the converter with the server's isTopLevelDisplayed value.
	 */
	public boolean topLevelDisplay = false;
	public Double topLevelPriceGap;
	public List<ProposalFlag> proposalFlags;

	/** An offer of the upper class or fare (the upgrade proposal types). */
	public boolean isUpgrade() {
		return proposalType == ProposalType.UPGRADED || proposalType == ProposalType.PUSH_ADVANTAGE_UPGRADE
				|| proposalType == ProposalType.PUSH_VENTE_UPGRADE;
	}
}
