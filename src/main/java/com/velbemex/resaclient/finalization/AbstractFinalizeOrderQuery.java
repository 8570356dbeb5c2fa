package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.SkipNulls;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation;

import java.util.Date;
import java.util.List;

import org.immutables.value.Value;

/**
 * This class describes the information necessary for finalizing an order
 */
@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractFinalizeOrderQuery {

    /**
     * The customer email (mail instead of email in the API)
     *
     * @return the customer email
     */
    @SerializedName("mail")
    @Nullable
    public abstract String getEmail();

    /**
     * The customer first name
     *
     * @return the customer first name
     */
    @Nullable
    public abstract String getFirstName();

    /**
     * The customer last name
     *
     * @return the customer last name
     */
    @Nullable
    public abstract String getLastName();

    /**
     * The customer mobile phone number
     *
     * @return the customer mobile phone number
     */
    @Nullable
    public abstract String getMobileNumber();

    /**
     * The token authentication
     *
     * @return the token authentication
     */
    @Nullable
    public abstract String getTokenAuth();

    /**
     * The requested delivery modes
     *
     * @return the customer choices of delivery modes
     */
    @Nullable
    @SkipNulls
    public abstract List<MobileTravelDeliveryModeAssociation> getDeliveryModes();

    /**
     * May be null. Neither this class nor the generated builder requires it to be set before the
     * query is built.
     */
    @Nullable
    public abstract String getPnrReference();

    /**
     * The payment requested type
     */
    @Value.Default
    public String getRequestedPaymentInputMode() {
        // Used when the builder is given no value, so this attribute is never null, unlike the
        // nullable ones around it.
        return "STD";
    }

    /**
     * The booking mode
     */
    @Value.Default
    public String getBookingMode() {
        // Same rule as the payment input mode: an unset builder value falls back to "STD", never
        // to null.
        return "STD";
    }

    /**
     * The credit card chosen by the user
     */
    @Nullable
    public abstract String getCreditCard();

    /**
     * The credit card number
     */
    @Nullable
    public abstract String getCardNumber();

    /**
     * The expiration date of the credit card
     */
    @Nullable
    public abstract String getExpirationDate();

    /**
     * The visual cryptogram of the credit card
     */
    @Nullable
    public abstract String getVisualCryptogram();

    /**
     * Boxed so that null can stand apart from false; sent as "option" instead of the bean-style
     * name "isOption".
     */
    @Nullable
    @SerializedName("option")
    public abstract Boolean isOption();

    /**
     * Push notification token
     */
    @Nullable
    public abstract String getPushNotificationToken();

    /**
     * @return true if customer wants to be notified of the departure
     */
    @Nullable
    @SerializedName("subscribedToDepartureNotification")
    public abstract Boolean isSubscribedToDepartureNotification();

    /**
     * @return true if customer wants to be notified when his options will expire
     */
    @Nullable
    @SerializedName("subscribedToOptionExpiryNotification")
    public abstract Boolean isSubscribedToOptionExpiryNotification();

    /**
     * true for a business booking
     */
    @Value.Default
    @SerializedName("business")
    public boolean business() {
        // Primitive with a default, so it is always false or true and never null, unlike the boxed
        // flags in this class.
        return false;
    }

    /**
     * @return true for a Concur Client
     */
    @Nullable
    @SerializedName("concurClient")
    public abstract Boolean isConcurClient();

    @Nullable
    public abstract String getNameReference();

    @Nullable
    public abstract String getCorporateManagerId();

    /**
     * The customer birthday
     *
     * @return the customer birthday
     */
    @Nullable
    @SerializedName("birthday")
    public abstract Date getBirthDay();

    /**
     * The customer address
     *
     * @return the customer address
     */
    @Nullable
    public abstract Address getAddress();

    @Nullable
    @SkipNulls
    public abstract List<OrderItemPassengersAssociation> getOrderItemPassengersAssociations();

    /**
     * The customer civility
     *
     * @return the customer civility
     */
    @Nullable
    public abstract String getCivility();

    /**
     * The credit card owner (linkedInformations in the API)
     *
     * @return credit owner
     */
    @Nullable
    @SerializedName("linkedInformations")
    public abstract CreditCardOwner getOwner();

    /**
     * The id of the credit card
     *
     * @return the card id
     */
    @Nullable
    public abstract String getCardId();

    /**
     * @return The voucher id
     */
    @Nullable
    public abstract String getVoucherId();

    @Nullable
    @SkipNulls
    public abstract List<OrderItemInsurancesAssociation> getOrderItemInsurancesAssociations();

    /**
     * May be null; no other attribute here depends on it being present.
     */
    @Nullable
    public abstract String getCallBackUrl();
}
