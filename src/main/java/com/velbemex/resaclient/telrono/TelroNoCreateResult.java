/*
 * Immutable result of a create, holding the nullable uuid.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
public abstract class TelroNoCreateResult {

    @Nullable
    public abstract String getUuid();
}
