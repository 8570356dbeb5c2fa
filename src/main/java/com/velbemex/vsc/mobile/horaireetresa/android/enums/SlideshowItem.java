/*
 * Lists the slideshow slides, each pairing an image, a title and a message string resource, plus
 * an optional headline. Static getters pick slides by the start of the constant's name. Which news
 * slides are returned depends on whether the app's localization locale equals France.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

public enum SlideshowItem {
    /**
     * Selection depends on constant names, because filterByPrefix matches on name(); renaming a
     * constant moves it in or out of the NSD or news lists. The FR and EU news pairs carry
     * identical resources.
     */
    NEWS_FR_slide1(R.drawable.slide1_news_fr, R.string.push_news_main_1, R.string.push_news_secondary_1),
    NEWS_FR_slide2(R.drawable.slide1_news_fr, R.string.push_news_main_2, R.string.push_news_secondary_2),
    NEWS_EU_slide1(R.drawable.slide1_news_fr, R.string.push_news_main_1, R.string.push_news_secondary_1),
    NEWS_EU_slide2(R.drawable.slide1_news_fr, R.string.push_news_main_2, R.string.push_news_secondary_2),
    NSD_slide1(R.drawable.slide1_nsd_fr, R.string.Title_NSD_slideshow1, R.string.Information_NSD_slidehsow1, R.string.First_title_NSD_slideshow1),
    NSD_slide2(R.drawable.slide2_nsd_fr, R.string.Title_NSD_slideshow2, R.string.Information_NSD_slidehsow2, R.string.First_title_NSD_slideshow2),
    NSD_slide3(R.drawable.slide3_nsd_fr, R.string.Title_NSD_slideshow3, R.string.Information_NSD_slidehsow3, R.string.First_title_NSD_slideshow3),
    /**
     * NSD_slide4 uses the three-argument constructor, so its headlineRes stays 0.
     */
    NSD_slide4(R.drawable.slide4_nsd_fr, R.string.Title_NSD_slideshow4, R.string.Information_NSD_slidehsow4);

    private int imageRes;
    private int titleRes;
    private int messageRes;
    private int headlineRes;

    /**
     * Leaves headlineRes at the int default 0, which getHeadlineRes then returns.
     */
    SlideshowItem(int imageRes, int titleRes, int messageRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;

    }

    SlideshowItem(int imageRes, int titleRes, int messageRes, int headlineRes) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.headlineRes = headlineRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getHeadlineRes() {
        return headlineRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public static List<SlideshowItem> getNsdSlides() {
        return filterByPrefix("NSD_");
    }

    public static List<SlideshowItem> getNewsSlides() {
        // Only an exact match with Locale.FRANCE (French language, France country) selects the
        // "NEWS_FR" prefix; any other locale, including French for another country, gets
        // "NEWS_EU".
        if (AppPreferences2.getLocalization().getLocale().equals(Locale.FRANCE)) {
            return filterByPrefix(String.format(Locale.getDefault(), "NEWS_%s", "FR"));
        }

        return filterByPrefix(String.format(Locale.getDefault(), "NEWS_%s", "EU"));
    }

    /**
     * Walks the constants in declaration order, so the returned list keeps that order; for
     * example, "NSD_" yields slides 1 to 4. A prefix matching no constant yields an empty list.
     */
    private static List<SlideshowItem> filterByPrefix(String prefix) {
        List<SlideshowItem> filteredSlides = new ArrayList<>();

        for (SlideshowItem slide : EnumSet.allOf(SlideshowItem.class)) {
            if (slide.name().startsWith(prefix)) {
                filteredSlides.add(slide);
            }
        }

        return filteredSlides;
    }
}
