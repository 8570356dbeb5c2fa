/*
 * Holds array resource ids from the imported R for age ranks, commercial cards and card
 * categories, as int constants in a class that cannot be instantiated.
 */
package app.common;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Array resource ids read at run time, so they follow the generated R.
 */
public final class ArrayIds {

    /**
     * Age-rank arrays exist for three groups (baby, default and senior), while commercial-card
     * arrays cover five, adding young and youth.
     */
    public static final int babyAgeRankArray = R.array.common_baby_age_rank_array;
    public static final int babyCommercialCards = R.array.common_baby_commercial_cards;
    /**
     * The ten card-category arrays are separate from the commercial-card arrays; bank cards have
     * two of them, the plain one and the Cmb one.
     */
    public static final int bankCardCategories = R.array.common_bank_card_categories;
    public static final int bankCardCmbCategories = R.array.common_bank_card_cmb_categories;
    public static final int caoCardCategories = R.array.common_cao_card_categories;
    public static final int defaultAgeRankArray = R.array.common_default_age_rank_array;
    public static final int defaultCommercialCards = R.array.common_default_commercial_cards;
    public static final int loyaltyCardCategories = R.array.common_loyalty_card_categories;
    public static final int militaryPoliceCardCategories = R.array.common_military_police_card_categories;
    public static final int paperCardCategories = R.array.common_paper_card_categories;
    public static final int rpCardCategories = R.array.common_rp_card_categories;
    public static final int rsmCardCategories = R.array.common_rsm_card_categories;
    public static final int seniorAgeRankArray = R.array.common_senior_age_rank_array;
    public static final int seniorCommercialCards = R.array.common_senior_commercial_cards;
    public static final int subscriptionCardCategories = R.array.common_subscription_card_categories;
    public static final int travelCardCategories = R.array.common_travel_card_categories;
    public static final int youngCommercialCards = R.array.common_young_commercial_cards;
    public static final int youthCommercialCards = R.array.common_youth_commercial_cards;

    /**
     * There are no instances; callers read the static fields directly.
     */
    private ArrayIds() {
    }
}
