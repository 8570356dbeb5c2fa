/*
 * Models one booking folder as an abstract class whose generated immutable subclass and Gson
 * adapters fill it from JSON. Almost every attribute is nullable, so absent JSON fields become
 * null instead of failing the build. The outward and inward journeys, the prices and the
 * associated products may each be missing. The business flag is the only attribute that can never
 * be null.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Set;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileFolder {

    @Nullable
    public abstract String getPnr();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract List<String> getAfterSaleOperations();

    @Nullable
    public abstract AgencyInformation getAgencyInformation();

    @Nullable
    public abstract List<AssociatedProduct> getAssociatedProducts();

    @Nullable
    public abstract String getStatus();

    @Nullable
    public abstract String getDeliveryMode();

    @Nullable
    public abstract List<String> getAvailableDeliveryModes();

    @Nullable
    public abstract MobileJourney getOutward();

    @Nullable
    public abstract MobileJourney getInward();

    @Nullable
    public abstract Double getPrice();

    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyPrice();

    @Nullable
    public abstract Double getServicesPrice();

    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyServicesPrice();

    @Nullable
    public abstract ReservationInformation getReservationInformation();

    @Nullable
    public abstract String getType();

    /**
     * Held as a Set, unlike the list of associated products above, so duplicate entries collapse
     * into one.
     */
    @Nullable
    public abstract Set<AssociatedProduct> getAssociatedProductTypes();

    @Nullable
    public abstract List<String> getLinkedPnrs();

    @Nullable
    public abstract String getSeekMode();

    /**
     * Uses false when neither the JSON nor the builder supplies a value, and the serialized name
     * fixes the JSON key as business.
     */
    @Value.Default
    @SerializedName("business")
    public boolean isBusiness() {
        return false;
    }

    @Nullable
    public abstract String getCorporateManagerId();
}
