package com.velbemex.vsc.mobile.horaireetresa.android.ui.model;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.LocaleCurrency;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * The currencies offered to the user and the one currently chosen (null when none is).
 */
public class LocaleCurrencySelection implements Serializable {

    private final LocaleCurrency selected;

    public LocaleCurrencySelection(LocaleCurrency selected) {
        this.selected = selected;
    }

    public LocaleCurrency getSelected() {
        return selected;
    }

    public List<LocaleCurrency> getCurrencies() {
        return Arrays.asList(LocaleCurrency.values());
    }
}
