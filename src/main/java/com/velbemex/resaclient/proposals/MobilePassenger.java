/*
 * Immutable passenger model read from JSON. Only civility, names, birthday and email take part in
 * equality, hashing and string form, because every other attribute is marked auxiliary. Missing
 * boolean eligibility flags default to false, and the registered flag is derived at build time
 * from the fid number and kept out of JSON.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobilePassenger {
    @Nullable
    public abstract String getCivility();
    /**
     * The JSON keys "lastname" and "firstname" are all lower case, unlike the getter names.
     */
    @SerializedName("lastname")
    @Nullable public abstract String getLastName();
    @Nullable
    @SerializedName("firstname")
    public abstract String getFirstName();
    @Nullable
    public abstract Date getBirthday();
    @Nullable
    public abstract String getEmailAddress();
    /**
     * Auxiliary, so two passengers that differ only here or in the attributes below compare equal;
     * this one is still required when building.
     */
    @Value.Auxiliary
    public abstract String getPassengerType();

    @Nullable
    @Value.Auxiliary
    public abstract String getAvantageCode();

    @Nullable
    @Value.Auxiliary
    public abstract String getIdPassenger();

    @Nullable
    @Value.Auxiliary
    public abstract String getMrcNumber();
    @Nullable
    @Value.Auxiliary
    public abstract String getMobilePhone();

    @Nullable
    @Value.Auxiliary
    public abstract String getFidNumber();

    @Nullable
    @Value.Auxiliary
    public abstract Integer getAge();

    @Nullable
    @Value.Auxiliary
    public abstract String getAgeRank();

    @Nullable
    @Value.Auxiliary
    public abstract String getBradeLia();

    @SerializedName("eligibleDemat")
    @Value.Auxiliary
    @Value.Default
    public boolean isEligibleDemat() {
        return false;
    }
    @SerializedName("eligibleSms")
    @Value.Auxiliary
    @Value.Default
    public boolean isEligibleSms() {
        return false;
    }
    @SerializedName("ticketLess")
    @Value.Auxiliary
    @Value.Default
    public boolean isTicketLess() {
        return false;
    }

    @Gson.Ignore
    @Value.Derived
    public boolean isRegistered() {
        // Whitespace-only values count as absent: " " trims to length 0 and gives false, while
        // "A1" gives true.
        return getFidNumber() != null && getFidNumber().trim().length() > 0;
    }
}
