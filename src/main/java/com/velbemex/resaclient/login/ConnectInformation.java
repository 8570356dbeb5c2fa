/*
 * Immutable Connect account data: an eligibility flag plus optional authentication, account-update
 * and creation URLs and a migration token.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Represents the response of Connect account information
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class ConnectInformation {

    /**
     * Defaults to false, so the flag reads false unless JSON supplies eligibleConnect.
     */
    @SerializedName("eligibleConnect")
    @Value.Default
    public boolean isEligibleConnect() {
        return false;
    }

    @Nullable
    public abstract String getAuthenticationUrl();

    @Nullable
    public abstract String getUpdateAccountUrl();

    @Nullable
    public abstract String getCreationUrl();

    @Nullable
    public abstract String getMigrationToken();
}
