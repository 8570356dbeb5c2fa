/*
 * A region entry listed by public transport data, with a required identifier and an optional
 * label, URL and picture path.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Region {

    String getId();
    @Nullable
    String getLabel();
    @Nullable
    String getUrl();
    @Nullable
    String getPictoPath();

}
