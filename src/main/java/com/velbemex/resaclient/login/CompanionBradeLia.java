package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Represents the response of a companion's commercial card information
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class CompanionBradeLia {

    /**
     * Same NO_CARD fallback as BradeLia when no type is supplied.
     */
    @Value.Default
    public String getType() {
        return "NO_CARD";
    }

    @Nullable
    public abstract String getInternalId();

    @Nullable
    public abstract String getCardNumber();
}
