/*
 * Callback through which the hosting activities receive the localization a user picks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import com.velbemex.core.model.Localization;

public interface LocalizationSelectionListener {
    void onLocalizationSelected(final Localization localization);
}
