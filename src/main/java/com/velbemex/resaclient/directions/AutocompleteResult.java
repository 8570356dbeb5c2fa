/*
 * Immutable response to an autocomplete query, pairing the suggested locations with the alerts
 * returned alongside them.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;
import com.velbemex.resaclient.SkipNulls;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface AutocompleteResult {
    /**
     * The whole list may be null, while alerts is never null.
     */
    @SkipNulls
    @Nullable List<AutocompleteLocation> getLocations();

    List<Alert> getAlerts();
}
