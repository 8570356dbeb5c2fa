/*
 * An information provider entry where only the identifier is required; the label and URL may be
 * absent.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Provider {

    String getId();
    @Nullable
    String getLabel();
    @Nullable
    String getUrl();

}
