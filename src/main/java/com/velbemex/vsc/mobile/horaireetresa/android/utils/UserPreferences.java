package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * The app's display preferences, read from the market's resources like ModuleConfig's flags.
 */
public class UserPreferences {

    private static final UserPreferences INSTANCE = new UserPreferences();

    public static UserPreferences getInstance() {
        return INSTANCE;
    }

    /** Whether screens may show their help tooltips (HRAActivity.showTooltip). */
    public boolean isTooltipEnabled() {
        return HRA.getContext() != null && HRA.getContext().getResources().getBoolean(R.bool.module_tooltip_available);
    }
}
