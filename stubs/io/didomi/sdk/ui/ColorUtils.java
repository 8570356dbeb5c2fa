// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: reads the configured colours.
package io.didomi.sdk.ui;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    /** Black on a light background, white on a dark one. */
    public static String getTextColorForBackground(String background) {
        int color = parseColor(background);
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance > 150 ? "#000000" : "#FFFFFF";
    }

    /** The colour written as #AARRGGBB. */
    public static String toColorValue(String color) {
        return String.format("#%08X", parseColor(color));
    }
}
