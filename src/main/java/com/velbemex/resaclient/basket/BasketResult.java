/*
 * Response shape for every basket call, read from JSON through the generated Gson type adapters.
 * It carries the order, any saved credit cards and an optional after-sale report, plus the payment
 * input modes and the delivery-mode to credit-card associations. The order must be present, while
 * the credit cards and the after-sale report may be null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class BasketResult {

    public abstract MobileOrder getOrder();

    @Nullable
    public abstract List<CreditCard> getCreditCards();

    /**
     * Maps the JSON key mobileAfterSaleReport onto the shorter accessor name.
     */
    @SerializedName("mobileAfterSaleReport")
    @Nullable
    public abstract MobileAfterSaleReport getAfterSaleReport();

    public abstract List<String> getPaymentInputModes();

    @SerializedName("deliveryModeCreditCardAssociations")
    public abstract List<DeliveryModeCreditCardAssociation> getDeliveryModeCreditCardAssociations();
}
