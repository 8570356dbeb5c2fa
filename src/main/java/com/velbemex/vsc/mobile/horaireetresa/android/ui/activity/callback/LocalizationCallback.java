/*
 * Single callback method that receives one Localization value from its caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

public interface LocalizationCallback {
    void onInternationalizationSelected(Localization localization);
}
