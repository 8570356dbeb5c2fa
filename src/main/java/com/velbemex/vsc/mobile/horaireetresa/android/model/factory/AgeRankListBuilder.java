/*
 * Supplies the selectable profile ranks as a new list holding SENIOR, ADULT and YOUNG in that
 * order; the two child ranks of AgeRankEnum are not offered.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.factory;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Construit des listes de {@link AgeRankEnum}
 */

public final class AgeRankListBuilder {

	/**
	 * Constructeur privé
	 */
	private AgeRankListBuilder() {
	}

	// =================================================================================
	// Business
	// =================================================================================

	/**
	 * Initialise la liste des profils
	 */
	public static List<AgeRankEnum> createLocalProfileList() {
		// A new mutable list is made on each call, sized for its three entries, so one caller's
		// changes never reach another.
		List<AgeRankEnum> informationList = new ArrayList<>(3);

		informationList.add(AgeRankEnum.SENIOR);
		informationList.add(AgeRankEnum.ADULT);
		informationList.add(AgeRankEnum.YOUNG);

		return informationList;
	}
}
