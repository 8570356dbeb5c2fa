/*
 * Maps a passenger age to one of five age bands, each holding string resource ids for its short,
 * home, full and booking labels, an inclusive age range, and an array resource of commercial
 * cards. Bands are declared from oldest to youngest and together cover ages 0 to 999 with no gaps
 * or overlaps, so any age in that range matches exactly one band.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Represents a rank of age
 */
public enum AgeRank {

    SENIOR(R.string.age_rank_senior_short, R.string.age_rank_short_senior, R.string.age_rank_senior, R.string.booking_coverflow_senior, 60, 999, R.array.commercial_cards_senior),

    ADULT(R.string.age_rank_adult_short, R.string.age_rank_short_adult, R.string.age_rank_adult, R.string.booking_coverflow_adult, 26, 59, R.array.commercial_cards_adult),

    YOUNG(R.string.age_rank_young_short, R.string.age_rank_short_young, R.string.age_rank_young, R.string.booking_coverflow_young, 12, 25, R.array.commercial_cards_young),

    CHILD(R.string.age_rank_child_short, R.string.age_rank_short_kid, R.string.age_rank_child, R.string.booking_coverflow_child, 4, 11, R.array.commercial_cards_child),

    CHILD_UNDER_FOUR(R.string.age_rank_child_under_4_short, R.string.age_rank_short_baby, R.string.age_rank_child_under_4, R.string.booking_coverflow_baby, 0, 3, R.array.commercial_cards_child_under_four);

    public int shortResId;

    public int shortHomeResId;

    public int resId;

    public int minAge;

    public int maxAge;

    public int ageResId;

    public int commercialCardsArrayId;

    /**
     * The fourth parameter is ageResId, placed before minAge and maxAge, so each constant lists
     * its booking label ahead of its two bounds.
     */
    AgeRank(int shortResId, int shortHomeResId, int resId, int ageResId, int minAge, int maxAge, int commercialCardsArrayId) {
        this.shortResId = shortResId;
        this.shortHomeResId = shortHomeResId;
        this.resId = resId;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.ageResId = ageResId;
        this.commercialCardsArrayId = commercialCardsArrayId;
    }

    /**
     * Compute an {@link com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank} given an age.
     * Ranks are checked from the last declared to the first.
     *
     * @param age the age of the passenger
     * @return the matching AgeRank, or the first declared one when no rank matches
     */
    public static AgeRank computeAgeRank(int age) {
        AgeRank defaultAgeRank = ADULT;
        // Scans from CHILD_UNDER_FOUR up to SENIOR, overwriting the variable on each pass, so
        // after a failed scan it holds SENIOR. Example: 25 misses 0–3 and 4–11, then matches
        // YOUNG's 12–25.
        for (int i = values().length - 1; i >= 0; --i) {
            defaultAgeRank = values()[i];
            if (age <= defaultAgeRank.maxAge && age >= defaultAgeRank.minAge) {
                return defaultAgeRank;
            }
        }
        // Reached only for ages outside 0 to 999, such as -1 or 1000, which both yield SENIOR.
        return defaultAgeRank;
    }

}
