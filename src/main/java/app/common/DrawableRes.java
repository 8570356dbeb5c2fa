/*
 * Maps drawable ids from the imported R to names used for included services, baggage, passenger
 * icons and premium or standard styling. Its simple name matches app.DrawableRes, so the import
 * decides which set a caller gets, and most fields here point to common_ drawables.
 */
package app.common;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Drawable resource ids read at run time, so they follow the generated R.
 */
public final class DrawableRes {

    /**
     * The only field whose resource is not common_-prefixed: it points to the feature information
     * background.
     */
    public static final int background = R.drawable.feature_information_background;
    /**
     * Baggage has four drawables here: cabin, small, heavy and free.
     */
    public static final int cabinBaggage = R.drawable.common_cabin_baggage;
    public static final int comfort = R.drawable.common_comfort;
    public static final int fallbackServiceIcon = R.drawable.common_fallback_service_icon;
    public static final int flexibility = R.drawable.common_flexibility;
    public static final int freeBaggage = R.drawable.common_free_baggage;
    public static final int heavyBaggage = R.drawable.common_heavy_baggage;
    /**
     * Human and pet icons come in pairs, a plain icon and a depart icon for each.
     */
    public static final int humanDepartIcon = R.drawable.common_human_depart_icon;
    public static final int humanIcon = R.drawable.common_human_icon;
    /**
     * Numbered group icons are 1 and 3 to 9, so code that builds a lookup from a group number
     * cannot assume an unbroken run.
     */
    public static final int includedServiceIconGroup1 = R.drawable.common_included_service_icon_group1;
    public static final int includedServiceIconGroup3 = R.drawable.common_included_service_icon_group3;
    public static final int includedServiceIconGroup4 = R.drawable.common_included_service_icon_group4;
    public static final int includedServiceIconGroup5 = R.drawable.common_included_service_icon_group5;
    public static final int includedServiceIconGroup6 = R.drawable.common_included_service_icon_group6;
    public static final int includedServiceIconGroup7 = R.drawable.common_included_service_icon_group7;
    public static final int includedServiceIconGroup8 = R.drawable.common_included_service_icon_group8;
    public static final int includedServiceIconGroup9 = R.drawable.common_included_service_icon_group9;
    public static final int lounge = R.drawable.common_lounge;
    public static final int onboardHost = R.drawable.common_onboard_host;
    public static final int petDepartIcon = R.drawable.common_pet_depart_icon;
    public static final int petIcon = R.drawable.common_pet_icon;
    /**
     * Power outlets have two icons, individual and shared.
     */
    public static final int powerOutletIndividual = R.drawable.common_power_outlet_individual;
    public static final int powerOutletShared = R.drawable.common_power_outlet_shared;
    public static final int premiere = R.drawable.common_premiere;
    /**
     * Premium variants exist for flexibility, premiere and press alongside their plain forms,
     * while meal at seat exists only as a premium drawable.
     */
    public static final int premiumFlexibility = R.drawable.common_premium_flexibility;
    public static final int premiumMealAtSeat = R.drawable.common_premium_meal_at_seat;
    public static final int premiumPremiere = R.drawable.common_premium_premiere;
    public static final int premiumPress = R.drawable.common_premium_press;
    /**
     * premiumPrimaryColor and standardPrimaryColor are both drawable ids, not colour ids, despite
     * their names.
     */
    public static final int premiumPrimaryColor = R.drawable.common_premium_primary_color;
    public static final int press = R.drawable.common_press;
    public static final int pressDedicatedInoui = R.drawable.common_press_dedicated_inoui;
    public static final int priorityAccess = R.drawable.common_priority_access;
    public static final int seatMap = R.drawable.common_seat_map;
    public static final int smallBaggage = R.drawable.common_small_baggage;
    public static final int standardPrimaryColor = R.drawable.common_standard_primary_color;
    /**
     * Supplementary services have two drawables, standard and nojos.
     */
    public static final int supplementaryServiceNojos = R.drawable.common_supplementary_service_nojos;
    public static final int supplementaryServiceStandard = R.drawable.common_supplementary_service_standard;
    public static final int trolley = R.drawable.common_trolley;
    public static final int welcomeOffer = R.drawable.common_welcome_offer;

    private DrawableRes() {
    }
}
