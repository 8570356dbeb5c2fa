/*
 * Declares station lookup for a query text in two forms: a blocking call that returns Locations
 * and an asynchronous call that hands them to a Callback.
 */
package com.velbemex.resaclient.autocomplete;

import com.velbemex.resaclient.Callback;

public interface AutoCompleteService {
    Locations autoCompleteStation(
            String authorization,
            String authentication,
            String query,
            String userLang
    );

    void autoCompleteStationAsync(
            final String authorization,
            final String authentication,
            final String query,
            final String userLang,
            final Callback<Locations> callback
    );
}
