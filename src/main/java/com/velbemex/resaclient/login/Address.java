/*
 * Postal address whose company, building, street and town map to JSON keys field1 to field4;
 * street, zip code and city are required.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class Address {
    /**
     * Used when no country is given; ImmutableAddress falls back to this value, FR.
     */
    @Value.Default
    public String getCountry(){
        return "FR";
    }

    @Nullable
    @SerializedName("field1")
    public abstract String getCompany();

    @SerializedName("field3")
    public abstract String getStreet();

    @Nullable
    @SerializedName("field2")
    public abstract String getBuilding();

    @Nullable
    @SerializedName("field4")
    public abstract String getTown();


    public abstract String getZipCode();

    public abstract String getCity();

}
