/*
 * Button title and url, read from JSON by a generated Gson adapter; either may be absent.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable

public abstract class Button {

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getUrl();

}
