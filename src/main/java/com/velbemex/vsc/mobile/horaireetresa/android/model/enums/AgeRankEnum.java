/*
 * Defines the five passenger age ranks, each carrying display string ids, a booking label id, an
 * inclusive age range and an array id of commercial cards. The ranges run one after another from 0
 * to 999 with no overlap, and computeAgeRank scans them to classify an age.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public enum AgeRankEnum {
	SENIOR(R.string.age_rank_senior_short, R.string.age_rank_short_senior, R.string.age_rank_senior, R.string.booking_coverflow_senior, 60, 999,
			   R.array.commercial_cards_senior),
	ADULT(R.string.age_rank_adult_short, R.string.age_rank_short_adult, R.string.age_rank_adult, R.string.booking_coverflow_adult, 26, 59,
			  R.array.commercial_cards_adult),
	YOUNG(R.string.age_rank_young_short, R.string.age_rank_short_young, R.string.age_rank_young, R.string.booking_coverflow_young, 12, 25,
			  R.array.commercial_cards_young),
	CHILD(R.string.age_rank_child_short, R.string.age_rank_short_kid, R.string.age_rank_child, R.string.booking_coverflow_child, 4, 11,
			  R.array.commercial_cards_child),
	CHILD_UNDER_FOUR(R.string.age_rank_child_under_4_short, R.string.age_rank_short_baby, R.string.age_rank_child_under_4,
					 R.string.booking_coverflow_baby, 0, 3, R.array.commercial_cards_child_under_four);

	public int shortResId;
	public int shortHomeResId;
	public int resId;
	public int minAge;
	public int maxAge;
	public int ageResId;
	public int commercialCardsArrayId;

	/**
	 * Argument order differs from field order: the fourth argument is ageResId, followed by minAge
	 * and maxAge.
	 */
	AgeRankEnum(int shortResId, int shortHomeResId, int resId, int ageResId, int minAge, int maxAge, int commercialCardsArrayId) {
		this.shortResId = shortResId;
		this.shortHomeResId = shortHomeResId;
		this.resId = resId;
		this.minAge = minAge;
		this.maxAge = maxAge;
		this.ageResId = ageResId;
		this.commercialCardsArrayId = commercialCardsArrayId;
	}

	/**
	 * A partir d'un âge, retourne le {@link AgeRankEnum} dont la tranche contient cet âge.
	 * Si aucune tranche ne correspond, le dernier rang parcouru est retourné.
	 *
	 * @param age age
	 * @return {@link AgeRankEnum}
	 */
	public static AgeRankEnum computeAgeRank(int age) {
		AgeRankEnum localRank = ADULT;
		final AgeRankEnum[] listAgeRank = AgeRankEnum.values();

		// parcours des AgeRank
		for (int i = listAgeRank.length - 1; i >= 0; i--) {
			localRank = listAgeRank[i];
			if (age <= localRank.maxAge && age >= localRank.minAge) {
				break;
			}
		}

		return localRank;
	}

}
