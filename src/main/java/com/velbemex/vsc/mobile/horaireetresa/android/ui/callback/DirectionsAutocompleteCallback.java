/*
 * Tells the listener which location was picked for directions, either an autocomplete suggestion
 * or a reverse-geocoded position.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.ReverseGeoloc;

public interface DirectionsAutocompleteCallback {
    void onAutocompleteLocationChosen(AutocompleteLocation choosenLocation);

    void onReverseGeolocLocationChosen(ReverseGeoloc reverseGeoloc);
}
