/*
 * Lists the welcome-screen slides, each holding a background drawable and two paragraph strings,
 * grouped by the two-letter prefix of the constant name. The stored localization picks the group:
 * the France locale gets the FR slides and any other locale gets the EU slides. A slide position
 * saved in shared preferences then picks which background in that group is current, with the first
 * one used when the position is unset or out of range.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

public enum WelcomePagerEnum {

    /**
     * getListEnumByCountry reads the first two letters of each name as its group key, so new
     * constants need such a prefix, and their declaration order becomes their slide order.
     */
    FR_slide1(R.drawable.photo_wel_fr_slide1, R.string.slide1_main_paragraph, R.string.slide1_secondary_paragraph),
    FR_slide2(R.drawable.photo_wel_fr_slide2, R.string.slide2_main_paragraph, R.string.slide2_secondary_paragraph),
    FR_slide3(R.drawable.photo_wel_fr_slide3, R.string.slide3_main_paragraph, R.string.slide3_secondary_paragraph),
    EU_slide1(R.drawable.photo_wel_eu_slide1, R.string.slide1_main_paragraph, R.string.slide1_secondary_paragraph),
    EU_slide2(R.drawable.photo_wel_eu_slide2, R.string.slide2_main_paragraph, R.string.slide2_secondary_paragraph),
    EU_slide3(R.drawable.photo_wel_eu_slide3, R.string.slide3_main_paragraph, R.string.slide3_secondary_paragraph),
    EU_slide4(R.drawable.photo_wel_eu_slide4, R.string.slide4_main_paragraph, R.string.slide4_secondary_paragraph);

    private int backId, mainTextId, secondaryTextId;

    WelcomePagerEnum(int bckId, int mainTextId, int secondaryTextId) {
        backId = bckId;
        this.mainTextId = mainTextId;
        this.secondaryTextId = secondaryTextId;
    }

    public int getBackId() {
        return backId;
    }

    public int getMainTextId() {
        return mainTextId;
    }

    public int getSecondaryTextId() {
        return secondaryTextId;
    }

    public static List<WelcomePagerEnum> getWelcomeBackgrounds(Context context) {
        // Locale.equals compares language, country and variant, so only exactly fr_FR gets the FR
        // slides; for example, fr_BE gets the EU slides.
        return SharedPreferencesBusinessService.getLocalization(context).getLocale().equals(Locale.FRANCE) ? getListEnumByCountry("FR") : getListEnumByCountry("EU");
    }

    private static List<WelcomePagerEnum> getListEnumByCountry(String countryCode) {
        List<WelcomePagerEnum> listEnum = new ArrayList<WelcomePagerEnum>();
        // EnumSet iterates in declaration order, so "EU" yields EU_slide1 through EU_slide4 in
        // that order.
        for (WelcomePagerEnum welcomePager : EnumSet.<WelcomePagerEnum>allOf(WelcomePagerEnum.class)) {
            if (welcomePager.name().substring(0, 2).equalsIgnoreCase(countryCode))
                listEnum.add(welcomePager);
        }
        return listEnum;
    }

    /**
     * Used to manage welcome screen backgrounds
     *
     * @param context is the current activity context
     * @param position is the corresponding index of backgrounds list
     */
    public static void setCurrentBackgroundIdPathCcl(Context context, int position) {
        // The position is stored without a range check; it is checked against the group size when
        // it is read.
        SharedPreferencesBusinessService.setImgPositionPathCcl(context, position);
    }

    /**
     * Used to manage welcome screen backgrounds
     *
     * @param context is the current activity context
     * @return the first Background id by default or an id taken from a chosen index in the Shared Prefs
     */
    public static int getCurrentBackgroundIdPathCcl(Context context) {
        int position = SharedPreferencesBusinessService.getImgPositionPathCcl(context);
        List<WelcomePagerEnum> listEnum = getWelcomeBackgrounds(context);
        // A stored value of -1 means unset. With four EU slides, position 3 gives EU_slide4 and
        // position 5 falls back to EU_slide1. After a switch to France, a stored 3 exceeds the
        // last FR index of 2 and also falls back to the first slide.
        return (position == -1 || position > listEnum.size() - 1) ? listEnum.get(0).getBackId() : listEnum.get(position).getBackId();
    }
}
