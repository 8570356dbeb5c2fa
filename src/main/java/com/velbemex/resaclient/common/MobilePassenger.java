/*
 * Describes a traveller read from JSON. Equality and hashing skip every attribute marked
 * auxiliary, including the passenger id, phone, card numbers and eligibility flags, so they rest
 * chiefly on the new passenger id, civility, names, email and birthday. isRegistered is computed
 * from the fid number and is never written to JSON.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobilePassenger {

    /**
     * Auxiliary: two passengers that differ only in this id still compare equal.
     */
    @Value.Auxiliary
    @Nullable
    public abstract String getIdPassenger();

    @Nullable
    public abstract String getNewPassengerId();

    @Nullable
    public abstract String getCivility();

    /**
     * The JSON keys firstname and lastname differ in case from the getter names.
     */
    @SerializedName("firstname")
    @Nullable
    public abstract String getFirstName();

    @SerializedName("lastname")
    @Nullable
    public abstract String getLastName();

    /**
     * The JSON key is spelled emailAdress, so changing this spelling would stop the field from
     * being read.
     */
    @SerializedName("emailAdress")
    @Nullable
    public abstract String getEmailAddress();

    @Nullable
    public abstract Date getBirthday();

    @Value.Auxiliary
    @Nullable
    public abstract String getMobilePhone();

    @Value.Auxiliary
    @Nullable
    public abstract String getMrcNumber();

    @Value.Auxiliary
    @Nullable
    public abstract String getFidNumber();

    @Value.Default
    @Value.Auxiliary
    @SerializedName("eligibleDemat")
    public boolean isEligibleDemat() {
        return false;
    }

    @Value.Default
    @Value.Auxiliary
    @SerializedName("eligibleSms")
    public boolean isEligibleSms() {
        return false;
    }

    @Value.Default
    @Value.Auxiliary
    @SerializedName("ticketLess")
    public boolean isTicketLess() {
        return false;
    }

    /**
     * Unlike the other flags, this one defaults to true when absent.
     */
    @Value.Default
    @Value.Auxiliary
    @SerializedName("identityAlterable")
    public boolean isIdentityAlterable() {
        return true;
    }

    @Value.Auxiliary
    @Nullable
    public abstract String getAdvantageCode();

    /**
     * Required even though it is auxiliary, so a passenger cannot be built without it.
     */
    @Value.Auxiliary
    public abstract String getPassengerType();

    @Value.Auxiliary
    @Nullable
    public abstract String getAgeRank();

    @Value.Auxiliary
    @Nullable
    public abstract Integer getAge();

    @Value.Auxiliary
    @Nullable
    public abstract String getBradeLia();

    @Value.Auxiliary
    @Nullable
    public abstract String getCardNumber();

    /**
     * Computed once when the instance is built and excluded from JSON by Gson.Ignore. It is true
     * only for a fid number that is not empty after trim(): null or a string of spaces gives
     * false, while " 42 " gives true.
     */
    @Gson.Ignore
    @Value.Derived
    public boolean isRegistered() {
        return getFidNumber() != null && getFidNumber().trim().length() > 0;
    }
}
