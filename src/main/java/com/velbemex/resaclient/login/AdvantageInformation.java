/*
 * Immutable advantage data that GsonAdaptersAdvantageInformation maps to and from JSON keys named
 * after each getter.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Represents the response of user's advantage information
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class AdvantageInformation {
    @Nullable
    public abstract String getLoyalityNumber();

    /**
     * Used when JSON lacks fidelityProgramType; the writer always emits this value.
     */
    @Value.Default
    public String getFidelityProgramType() {
        return "NO_PROGRAM";
    }
}
