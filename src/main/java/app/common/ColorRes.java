package app.common;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Colour resource ids read at run time, so they follow the generated R.
 */
public final class ColorRes {

    public static final int colorDefault = R.color.common_color_default;
    public static final int colorFirst = R.color.common_color_first;
    public static final int colorSecond = R.color.common_color_second;

    private ColorRes() {
    }
}
