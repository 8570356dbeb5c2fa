/*
 * Collects the travels, order items, delivery-mode associations and payment transactions of an
 * order, along with three required flags and two optional totals.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileOrder {

    @Nullable
    public abstract List<MobileTravel> getTravels();

    @Nullable
    public abstract List<MobileOrderItem> getOrderItems();

    @Nullable
    public abstract List<BasketItemDeliveryModeAssociation> getTravelDeliveryModeAssociations();

    /**
     * These three booleans have no default value, so each must be set before an order can be
     * built, unlike the defaulted flags of other models.
     */
    @SerializedName("optionAvailable")
    public abstract boolean isOptionAvailable();

    @SerializedName("paymentInformationSkippable")
    public abstract boolean isPaymentInformationSkippable();

    @SerializedName("multiProductBasketAvailable")
    public abstract boolean isMultiProductBasketAvailable();

    @Nullable
    public abstract Double getTotalPrice();

    @Nullable
    public abstract Double getTotalBVDAmount();

    @Nullable
    public abstract List<PaymentTransaction> getPaymentTransactions();
}
