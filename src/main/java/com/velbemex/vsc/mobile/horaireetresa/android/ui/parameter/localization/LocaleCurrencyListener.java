package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.LocaleCurrency;

/**
 * Host of the locale currency list: receives the currency the user picked.
 */
public interface LocaleCurrencyListener {
    void returnLocaleCurrency(LocaleCurrency localeCurrency);
}
