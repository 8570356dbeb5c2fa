/*
 * Each constant pairs a background drawable id with text resource ids for one slide of a welcome
 * pager, and the static helpers pick a group of slides by the prefix of the constant names. The
 * welcome and new-feature groups depend on the locale read from SharedPreferencesBusinessService,
 * so French gets the FR set and every other locale gets the EU set. A chosen slide position is
 * stored in shared preferences and read back with a bounds check, so a saved index always maps to
 * a background of the current group.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.enums;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

/**
 * Enum for WelcomeFragment
 * <p/>
 * This enum is used for defining background and corresponding texts in WelcomeFragment
 */
public enum WelcomePagerEnum {
    /**
     * Three-argument constants leave headerTextId at its default of 0, so getHeaderTextId returns
     * 0 for them.
     */
    FR_slide1(2130838215, 2131298171, 2131298175),
    FR_slide2(2130838219, 2131298172, 2131298176),
    FR_slide3(2130838223, 2131298173, 2131298177),

    /**
     * The EU group has four slides while the FR group has three, so a position saved for one group
     * may be out of range for the other.
     */
    EU_slide1(2130838214, 2131298171, 2131298175),
    EU_slide2(2130838218, 2131298172, 2131298176),
    EU_slide3(2130838222, 2131298173, 2131298177),
    EU_slide4(2130838226, 2131298174, 2131298178),

    /**
     * The "FR" and "EU" prefixes do not match these constants, because startsWith compares from
     * the first character and these names begin with "NEWS_".
     */
    NEWS_FR_slide1(2130838216, 2131298188, 2131298196),
    NEWS_EU_slide1(2130838216, 2131298188, 2131298196),

    NSD_slide1(2130838217, 2131296475, 2131296468, 2131296453),
    NSD_slide2(2130838221, 2131296476, 2131296469, 2131296454),
    NSD_slide3(2130838225, 2131296477, 2131296470, 2131296455),
    /**
     * This last slide uses the three-argument constructor, so unlike the other NSD slides it has
     * no header text id.
     */
    NSD_slide4(2130838228, 2131296478, 2131296471);

    private int backId;
    private int mainTextId;
    private int secondaryTextId;
    private int headerTextId;

    WelcomePagerEnum(int bckId, int mainTextId, int secondaryTextId, int headerTextId) {
        this.backId = bckId;
        this.mainTextId = mainTextId;
        this.secondaryTextId = secondaryTextId;
        this.headerTextId = headerTextId;
    }

    /**
     * headerTextId is not assigned here and stays 0.
     */
    WelcomePagerEnum(int bckId, int mainTextId, int secondaryTextId) {
        this.backId = bckId;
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


    public int getHeaderTextId() {
        return headerTextId;
    }

    /**
     * Get background list for current locale
     */
    public static List<WelcomePagerEnum> getWelcomeBackgrounds(Context context) {
        // Only an exact match with Locale.FRANCE (language and country) selects FR; a French
        // locale with no country, or with another country, is not equal and falls to EU.
        Locale currentLocale = SharedPreferencesBusinessService.getLocalization(context).getLocale();
        if (currentLocale.equals(Locale.FRANCE)) {
            return getListEnumByPrefix("FR");
        } else {
            return getListEnumByPrefix("EU");
        }
    }

    /**
     * Get background list for new features slide
     */
    public static List<WelcomePagerEnum> getNewFeaturesSlides(Context context) {
        Locale currentLocale = SharedPreferencesBusinessService.getLocalization(context).getLocale();
        if (currentLocale.equals(Locale.FRANCE)) {
            // The format yields "NEWS_FR" or "NEWS_EU", and each of these matches exactly one
            // constant.
            return getListEnumByPrefix(String.format(Locale.getDefault(), "NEWS_%s", "FR"));
        } else {
            return getListEnumByPrefix(String.format(Locale.getDefault(), "NEWS_%s", "EU"));
        }
    }

    /**
     * Get background list for fid dematerialization
     */
    public static List<WelcomePagerEnum> getFidDematerializationSlides() {
        // The trailing underscore is part of the prefix that all four NSD constants share.
        return getListEnumByPrefix("NSD_");
    }

    /**
     * get a list of enum with corresponding prefix
     */
    private static List<WelcomePagerEnum> getListEnumByPrefix(String prefix) {
        List<WelcomePagerEnum> listEnum = new ArrayList<>();
        // EnumSet.allOf iterates in declaration order, so slides come back as slide1, slide2 and
        // so on; a prefix that matches nothing gives an empty list.
        for (final WelcomePagerEnum welcomePager : EnumSet.allOf(WelcomePagerEnum.class)) {
            if (welcomePager.name().startsWith(prefix)) {
                listEnum.add(welcomePager);
            }
        }
        return listEnum;
    }

    /**
     * set the current background id in shared preferences
     */
    public static void setCurrentBackgroundIdPathCcl(Context context, int position) {
        // The value stored is the slide position in the list, not a drawable id.
        SharedPreferencesBusinessService.setImgPositionPathCcl(context, position);
    }

    /**
     * get the last background id, get it from shared preferences
     * Control returned value in order to avoid out of bound exception
     */
    public static int getCurrentBackgroundIdPathCcl(Context context) {

        int position = SharedPreferencesBusinessService.getImgPositionPathCcl(context);

        List<WelcomePagerEnum> listEnum = getWelcomeBackgrounds(context);

        // -1 marks a missing stored value; with the FR list of size 3, a saved position of 3 fails
        // position <= 2 and falls back to the first slide's background.
        if (position != -1 && position <= listEnum.size() - 1) {
            return listEnum.get(position).getBackId();
        } else {
            return listEnum.get(0).getBackId();
        }
    }

}
