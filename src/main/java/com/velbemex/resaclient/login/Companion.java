/*
 * Immutable companion profile read from JSON; @SerializedName maps getters to the server's field
 * names, such as publicCompanionID for getId, and nested advantage and card data reuse
 * AdvantageInformation and CompanionBradeLia.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Represents the response of a companion's information
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Companion {

    @Nullable
    @SerializedName("publicCompanionID")
    String getId();

    @SerializedName("firstname")
    @Nullable
    String getFirstName();

    @SerializedName("lastname")
    String getLastName();

    @Nullable
    Date getBirthday();

    @Nullable
    String getPassengerType();

    @Nullable
    String getAgeRank();

    @Nullable
    String getEmail();

    @SerializedName("personalPhoneNumber")
    @Nullable
    String getPhoneNumber();

    @SerializedName("advantageInformations")
    @Nullable
    AdvantageInformation getAdvantageInformation();

    @Nullable
    CompanionBradeLia getBradeLia();

    @SerializedName("pictureURL")
    @Nullable
    String getPictureUrl();
}
