/*
 * Models one folder passenger read from JSON: identity, contact and card data, typology, rank and
 * registered toddlers. Attributes marked @Value.Auxiliary still parse but are left out of equals,
 * hashCode and toString, so two passengers compare on typology, civility, names, email, rank and
 * toddlers only.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class AftersalePassenger {

    @Nullable @Value.Auxiliary
    public abstract Integer getAge();

    /**
     * Read from the JSON key typology; falls back to ADULT when absent.
     */
    @SerializedName("typology") @Value.Default
    public String getAgeRank() {
        return "ADULT";
    }

    @Nullable @Value.Auxiliary
    public abstract String getCardNumber();

    @Nullable
    public abstract String getCivility();

    @Nullable @Value.Auxiliary
    public abstract String getBradeLia();

    @Nullable
    public abstract String getEmailAddress();

    @Nullable @Value.Auxiliary
    public abstract String getFidNumber();

    @Nullable
    @SerializedName("firstname")
    public abstract String getFirstName();

    @Nullable @Value.Auxiliary
    public abstract String getId();

    @Nullable
    @SerializedName("lastname")
    public abstract String getLastName();

    @Nullable @Value.Auxiliary
    public abstract String getMobilePhone();

    @Nullable
    public abstract String getRank();

    @Nullable
    public abstract List<AftersaleToddler> getRegisteredToddlers();

    /**
     * Defaults to true, so a passenger whose JSON omits identityAlterable counts as alterable.
     */
    @SerializedName("identityAlterable") @Value.Default @Value.Auxiliary
    public boolean isIdentityAlterable() {
        return true;
    }

    @SerializedName("ticketLess") @Value.Default @Value.Auxiliary
    public boolean isTicketLess() {
        return false;
    }

    @Value.Default @Value.Auxiliary
    public String getType() {
        return "HUMAN";
    }
}
