/*
 * Maps each weather pictogram code to three resources: the older drawable, the newer drawable, and
 * the accessibility string used as the image content description. The getters expose them for
 * display, and several codes point at another code's resources.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public enum WeatherPictoType {
    P1(R.drawable.weather_p1, R.drawable.weather_new_p1, R.string.weather_p1_accessibility),
    P2(R.drawable.weather_p2, R.drawable.weather_new_p2, R.string.weather_p2_accessibility),
    P3(R.drawable.weather_p3, R.drawable.weather_new_p3, R.string.weather_p3_accessibility),
    /**
     * P4 reuses all three of P3's resources, so the two codes look and read the same.
     */
    P4(R.drawable.weather_p3, R.drawable.weather_new_p3, R.string.weather_p3_accessibility),
    P5(R.drawable.weather_p5, R.drawable.weather_new_p5, R.string.weather_p5_accessibility),
    P6(R.drawable.weather_p6, R.drawable.weather_new_p6, R.string.weather_p6_accessibility),
    P7(R.drawable.weather_p7, R.drawable.weather_new_p7, R.string.weather_p7_accessibility),
    P8(R.drawable.weather_p8, R.drawable.weather_new_p8, R.string.weather_p8_accessibility),
    P9(R.drawable.weather_p9, R.drawable.weather_new_p9, R.string.weather_p9_accessibility),
    P10(R.drawable.weather_p10, R.drawable.weather_new_p10, R.string.weather_p10_accessibility),
    P11(R.drawable.weather_p11, R.drawable.weather_new_p11, R.string.weather_p11_accessibility),
    P12(R.drawable.weather_p12, R.drawable.weather_new_p12, R.string.weather_p12_accessibility),
    P13(R.drawable.weather_p13, R.drawable.weather_new_p13, R.string.weather_p13_accessibility),
    /**
     * P14 shares P13's drawables and description.
     */
    P14(R.drawable.weather_p13, R.drawable.weather_new_p13, R.string.weather_p13_accessibility),
    P15(R.drawable.weather_p15, R.drawable.weather_new_p15, R.string.weather_p15_accessibility),
    P16(R.drawable.weather_p16, R.drawable.weather_new_p16, R.string.weather_p16_accessibility),
    /**
     * P17 shares P16's drawables and description.
     */
    P17(R.drawable.weather_p16, R.drawable.weather_new_p16, R.string.weather_p16_accessibility);

    /**
     * Package-private finals, fixed per constant; outside code reads them through the getters.
     */
    final int resId;
    final int newResId;
    final int contentDescriptionId;

    WeatherPictoType(int resId, int newResId, int contentDescriptionId) {
        this.resId = resId;
        this.newResId = newResId;
        this.contentDescriptionId = contentDescriptionId;
    }

    public int getResId() {
        return resId;
    }

    public int getNewResId() {
        return newResId;
    }

    public int getContentDescriptionId() {
        return contentDescriptionId;
    }
}
