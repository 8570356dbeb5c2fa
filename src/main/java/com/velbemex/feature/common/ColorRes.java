package com.velbemex.feature.common;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Colour resource ids of the feature screens, read at run time.
 */
public final class ColorRes {

    public static final int textPrimary = R.color.feature_text_primary;

    private ColorRes() {
    }
}
