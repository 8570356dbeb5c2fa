package app.common;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Colour resource ids read at run time, so they follow the generated R.
 */
public final class ColorIds {

    public static final int carrierHighlight = R.color.common_carrier_highlight;

    private ColorIds() {
    }
}
