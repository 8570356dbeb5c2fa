/*
 * Pairs an optional operation id with its description; Gson adapters are generated and copy
 * methods are not.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public interface AftersaleOperation {
    @Nullable String getDescription();
    @Nullable String getId();
}
