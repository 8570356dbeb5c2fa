/*
 * Immutable error holding only a nullable message, with generated Gson adapters.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Error {

    @Nullable
    String getMessage();
}
