/*
 * Defines the user record sent when an account is created or migrated. Generated code builds the
 * immutable value, and the Gson adapters read and write each getter under its serialized name.
 * firstName, lastName and civility are required; the others may be null and are left out of the
 * JSON unless nulls are serialized.
 */
package com.velbemex.resaclient.sncfconnect;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class SncfConnectUser {

    @Nullable
    @SerializedName("email")
    public abstract String getEmail();

    @Nullable
    @SerializedName("password")
    public abstract String getPassword();

    @SerializedName("firstName")
    public abstract String getFirstName();

    @SerializedName("lastName")
    public abstract String getLastName();

    @Nullable
    @SerializedName("mobileNumber")
    public abstract String getMobileNumber();

    /**
     * The JSON key is the all-lower-case birthdate, unlike the getter name.
     */
    @Nullable
    @SerializedName("birthdate")
    public abstract Date getBirthDate();

    @SerializedName("civility")
    public abstract String getCivility();

    @Nullable
    @SerializedName("migrationToken")
    public abstract String getMigrationToken();
}
