/*
 * Describes a signed-in user's profile as an abstract value type, from which the Immutables
 * processor generates an immutable class with a builder and Gson adapters, like those shown for
 * Order and ConnectInformation. Each abstract getter is an attribute. Nullable attributes may stay
 * unset, Default methods supply the value when none is given, and SerializedName sets the JSON
 * key.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.Address;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public abstract class IdentifiedUser {


    @SuppressWarnings("NullableProblems")
    @Nullable
    public abstract String getCreditCardType();


    @Value.Default
    public String getFidelityNumber() {
        return "";
    }

    @Value.Default
    public String getFidelityProgram() {
        return "NO_PROGRAM";
    }

    @Nullable
    public abstract Address getAddress();

    @Nullable
    public abstract String getLogin();

    /**
     * Uses the JSON key "firstname". Because it is neither Nullable nor Default, it must be set
     * before building.
     */
    @SerializedName("firstname")
    public abstract String getFirstName();

    @SerializedName("lastname")
    public abstract String getLastName();

    @Nullable
    @SerializedName("birthday")
    public abstract Date getBirthDay();

    @SerializedName("mail")
    @Nullable
    public abstract String getEmail();

    @Nullable
    @SerializedName("pictureURL")
    public abstract String getPictureUrl();

    @Value.Default
    public String getAgeRank() {
        return "ADULT";
    }

    @Value.Default
    public String getCivility() {
        return "MR";
    }

    @Nullable
    public abstract String getSpaceComfort();


    @Value.Default
    public String getTravelClass() {
        return "SECOND";
    }

    @Nullable
    public abstract String getFavoriteSeatPosition();

    /**
     * Auxiliary leaves the token out of equals, hashCode and toString, so users that differ only
     * in token compare equal.
     */
    @Nullable
    @Value.Auxiliary
    public abstract String getToken();

    @Nullable
    @Value.Auxiliary
    public abstract String getAccountId();

    @Nullable
    @Value.Auxiliary
    public abstract String getPassword();

    /**
     * Without Nullable, the list is empty, not null, when no companions are given.
     */
    public abstract List<Companion> getCompanions();

    @Nullable
    @SerializedName("corporateManagerId")
    public abstract String getCorporateManagerId();

    /**
     * Uses the JSON key "business" and is false when the input omits it.
     */
    @SerializedName("business")
    @Value.Default
    public boolean forBusiness() {
        return false;
    }

    @Nullable
    public abstract KisProfile getKisProfile();

    @Nullable
    public abstract String getFceCode();

    @Nullable
    public abstract ConnectInformation getConnectInformation();

    /**
     * Builds a new card of type "NO_CARD" whenever no value is supplied.
     */
    @Value.Default
    public BradeLia getBradeLia() {
        return ImmutableBradeLia.builder().type("NO_CARD").build();
    }

    /**
     * Auxiliary, so order history does not affect equality.
     */
    @Value.Auxiliary
    public abstract List<Order> getOrders();

    @Nullable
    @SerializedName("newsletter")
    @Value.Auxiliary
    public abstract Boolean hasNewsletter();

    @Nullable
    @SerializedName("direct")
    public abstract Boolean hasDirectTravel();

    @Nullable
    @SerializedName("travelDirectionForward")
    public abstract Boolean hasTravelDirectionForward();

    @Nullable
    @SerializedName("preferedDeliveryMode")
    public abstract String getPreferredDeliveryMode();

    @Nullable
    @SerializedName("placement")
    public abstract Boolean hasPlacement();

    @SerializedName("flexibleRate")
    @Nullable
    public abstract Boolean hasFlexibleRate();


    public abstract List<CustomerFavoriteTravel> getFavoriteTravels();

    @Nullable
    @SerializedName("personalPhoneNumber")
    public abstract String getPhoneNumber();
}
