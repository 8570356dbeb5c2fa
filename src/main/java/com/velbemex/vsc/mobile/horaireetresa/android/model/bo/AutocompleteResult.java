/*
 * Wraps a list of autocomplete locations. The field is package-private with only a getter, so
 * outside this package it is set only by the nested converter, which maps each location of the
 * resaclient result through AutocompleteLocation's converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.List;

public class AutocompleteResult implements Serializable {

    List<AutocompleteLocation> autocompleteLocations;

    public List<AutocompleteLocation> getAutocompleteLocations() {
        return autocompleteLocations;
    }

    public static class CreateFromAutoCompleteResult implements Adapters.Convert<com.velbemex.resaclient.directions.AutocompleteResult, AutocompleteResult> {

        @Override
        public AutocompleteResult from(com.velbemex.resaclient.directions.AutocompleteResult input) {
            AutocompleteResult result = new AutocompleteResult();
            result.autocompleteLocations = Adapters.fromIterable(input.getLocations(), new AutocompleteLocation.CreateFromAutoCompleteLocation());
            return result;
        }
    }
}
