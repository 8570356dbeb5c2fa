/*
 * Immutable commercial-card data with Gson adapters generated from the annotations; every field
 * except the card type may be null.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 *  Represents the response of user's commercial card information
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class BradeLia {

    /**
     * Used only when no type is supplied, so a missing card reads as NO_CARD instead of null.
     */
    @Value.Default
    public String getType() {
        return "NO_CARD";
    }

    @Nullable
    public abstract String getInternalId();

    @Nullable
    public abstract String getCardNumber();

    /**
     * push information
     */
    @Nullable
    public abstract String getPushCard();

    @Nullable
    public abstract String getPushUrl();

    @Nullable
    public abstract String getPushContext();

    @Nullable
    public abstract Date getValidityBegins();

    @Nullable
    public abstract Date getValidityEnds();
}
