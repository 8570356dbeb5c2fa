/*
 * Immutable result of a consult: the alerts found, or null.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class TelroNoConsultResult {

    @Nullable
    public abstract List<Alert> getAlerts();
}
