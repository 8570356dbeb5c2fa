package com.velbemex.vsc.mobile.horaireetresa.android.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * The Enum WeatherIcon.
 */
public enum WeatherIcon {

    /** The p1. */
    P1(R.drawable.weather_p1, R.drawable.weather_new_p1, R.string.weather_p1_accessibility),

    /** The p2. */
    P2(R.drawable.weather_p2, R.drawable.weather_new_p2, R.string.weather_p2_accessibility),

    /** The p3. */
    P3(R.drawable.weather_p3, R.drawable.weather_new_p3, R.string.weather_p3_accessibility),

    /** The p4. */
    P4(R.drawable.weather_p3, R.drawable.weather_new_p3, R.string.weather_p3_accessibility),

    /** The p5. */
    P5(R.drawable.weather_p5, R.drawable.weather_new_p5, R.string.weather_p5_accessibility),

    /** The p6. */
    P6(R.drawable.weather_p6, R.drawable.weather_new_p6, R.string.weather_p6_accessibility),

    /** The p7. */
    P7(R.drawable.weather_p7, R.drawable.weather_new_p7, R.string.weather_p7_accessibility),

    /** The p8. */
    P8(R.drawable.weather_p8, R.drawable.weather_new_p8, R.string.weather_p8_accessibility),

    /** The p9. */
    P9(R.drawable.weather_p9, R.drawable.weather_new_p9, R.string.weather_p9_accessibility),

    /** The p10. */
    P10(R.drawable.weather_p10, R.drawable.weather_new_p10, R.string.weather_p10_accessibility),

    /** The p11. */
    P11(R.drawable.weather_p11, R.drawable.weather_new_p11, R.string.weather_p11_accessibility),

    /** The p12. */
    P12(R.drawable.weather_p12, R.drawable.weather_new_p12, R.string.weather_p12_accessibility),

    /** The p13. */
    P13(R.drawable.weather_p13, R.drawable.weather_new_p13, R.string.weather_p13_accessibility),

    /** The p14. */
    P14(R.drawable.weather_p13, R.drawable.weather_new_p13, R.string.weather_p13_accessibility),

    /** The p15. */
    P15(R.drawable.weather_p15, R.drawable.weather_new_p15, R.string.weather_p15_accessibility),

    /** The p16. */
    P16(R.drawable.weather_p16, R.drawable.weather_new_p16, R.string.weather_p16_accessibility),

    /** The p17. */
    P17(R.drawable.weather_p16, R.drawable.weather_new_p16, R.string.weather_p16_accessibility);

    /** The icon res. */
    final int iconRes;

    /** The accessibility res. */
    final int accessibilityRes;

    /**
     * Instantiates a new weather icon.
     *
     * @param iconRes the icon res
     * @param newIconRes the new icon res (not stored)
     * @param accessibilityRes the accessibility res
     */
    private WeatherIcon(final int iconRes, final int newIconRes, final int accessibilityRes) {
        // P4 reuses P3's icon and text, P14 reuses P13's, and P17 reuses P16's. Those codes render
        // identically, and editing a shared resource changes every code that uses it.
        this.iconRes = iconRes;
        this.accessibilityRes = accessibilityRes;
    }

    /**
     * Gets the accessibility res.
     *
     * @return the accessibility res
     */
    public int getAccessibilityRes() {

        return accessibilityRes;
    }

    /**
     * Gets the icon res.
     *
     * @return the icon res
     */
    public int getIconRes() {

        // Returns the weather_pN drawable, the first resource given to the constructor.
        return iconRes;
    }
}
