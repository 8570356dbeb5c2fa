/*
 * Carries an optional error code and text, with Gson adapters and no copy methods.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ConsultError {

    @Nullable
    String getCode();

    @Nullable
    String getText();

}
