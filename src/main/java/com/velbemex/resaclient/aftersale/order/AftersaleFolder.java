/*
 * Models one after-sale folder read from JSON: ids, pnr, status, price, delivery mode and the
 * nested insurance, option, passengers, tickets, travels and xsell data. Every attribute except
 * the two flags is nullable, so a sparse JSON object still builds, and the flags fall back to
 * false when absent.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.AssociatedProduct;
import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import java.util.List;
import java.util.Set;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class AftersaleFolder {

    @Nullable
    @SkipNulls
    public abstract List<String> getAfterSaleOperations();

    @Nullable
    @SkipNulls
    public abstract Set<AssociatedProduct> getAssociatedProductTypes();

    @SerializedName("business") @Value.Default public boolean isBusiness() {
        return false;
    }

    @SerializedName("concurTransmitted") @Value.Default public boolean isConcurTransmitted() {
        return false;
    }

    @Nullable
    public abstract String getDeliveryMode();

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract AftersaleInsurance getInsurance();

    @Nullable
    public abstract String getInventory();

    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyPrice();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract AftersaleOption getOption();

    @Nullable
    @SkipNulls
    public abstract List<AftersalePassenger> getPassengers();

    @Nullable
    public abstract String getPnr();

    /**
     * Boxed Double, so a missing price stays null instead of 0.
     */
    @Nullable
    public abstract Double getPrice();

    @Nullable
    public abstract String getStatus();

    @Nullable
    @SkipNulls
    public abstract List<AftersaleTicket> getTicketing();

    @Nullable
    @SkipNulls
    public abstract List<AftersaleTravel> getTravels();

    @Nullable
    public abstract AftersaleXsell getXsell();

}
