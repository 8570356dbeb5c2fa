package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines an address for a Billing Account : ClientResa.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
public abstract class Address {

    /**
     * @return the client company, serialized as "field1". Not mandatory.
     */
    @SerializedName("field1")
    @Nullable
    public abstract String getCompany();

    /**
     * @return the client street, serialized as "field3".
     */
    @SerializedName("field3")
    public abstract String getStreet();

    /**
     * @return the client building, serialized as "field2". Not mandatory.
     */
    @SerializedName("field2")
    @Nullable
    public abstract String getBuilding();

    /**
     * @return the client town, serialized as "field4". Not mandatory.
     */
    @SerializedName("field4")
    @Nullable
    public abstract String getTown();

    /**
     * @return Client Zip code
     */
    public abstract String getZipCode();

    /**
     * @return Client City.
     */
    public abstract String getCity();

    /**
     * @return Client country code, "FR" by default.
     */
    @Value.Default
    public String getCountry() {
        // Used only when the builder gets no country, such as JSON without a "country" key. The
        // writer always emits "country", so reading and rewriting such JSON adds "country":"FR".
        return "FR";
    }
}
