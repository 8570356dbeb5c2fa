package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileOrder;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Immutables generates the concrete value class and Gson type adapters from this interface. Every
 * attribute is nullable, so fields absent from the JSON read as null.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface SetupOrderResult {

    /**
     * Mobile order.
     */
    @Nullable MobileOrder getOrder();

    /**
     * List of acceptable payment methods by delivery mode.
     */
    @SerializedName("deliveryModeCreditCardAssociations")
    @Nullable List<DeliveryModeCreditCardAssociation> getDeliveryModeCreditCardAssociations();

    /**
     * List of available payment modes.
     */
    @Nullable List<String> getPaymentInputModes();

    /**
     * List of payment cards.
     */
    @Nullable List<CreditCard> getCreditCards();
}
