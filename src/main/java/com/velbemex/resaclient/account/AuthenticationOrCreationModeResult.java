/*
 * Immutable value describing a creation mode, whether authentication is allowed, an Authentication
 * object and two URLs, all optional.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface AuthenticationOrCreationModeResult {

    @Nullable
    String getCreationMode();

    /**
     * The JSON key has no "is" prefix, so it is named explicitly here.
     */
    @Nullable
    @SerializedName("authenticationEligible")
    Boolean isAuthenticationEligible();

    @Nullable
    Authentication getAuthentication();

    @Nullable
    String getCreationURL();

    @Nullable
    String getAuthenticationURL();
}
