/*
 * Builds the JSON request body for order finalization. The nested FinalizeOrderRequest copies
 * every value from a FinalizeOrderQuery into public fields when it is constructed.
 * RetrofitFinalizationServiceAdapter then wraps it into a Request with Adapters.convert and posts
 * it. The outer class only groups the request type and cannot be instantiated.
 */
package com.velbemex.resaclient.retrofit.finalization;

import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation;
import com.velbemex.resaclient.finalization.FinalizeOrderQuery;
import com.velbemex.resaclient.finalization.OrderItemInsurancesAssociation;
import com.velbemex.resaclient.finalization.OrderItemPassengersAssociation;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

import java.util.Date;
import java.util.List;

final class JSONMFORequests {

    /**
     * The private constructor blocks instantiation, so only the nested request type is ever
     * created.
     */
    private JSONMFORequests() {
    }

    /**
     * Each field is assigned once, in the constructor, and is left public so the request can be
     * serialized as it stands; a value the query leaves null stays null here.
     */
    static class FinalizeOrderRequest extends ResaJSONRestRequest {
        public String civility;
        public String firstName;
        public String lastName;
        public Date birthday;
        public String mobileNumber;
        public String mail;
        public Address address;
        public List<MobileTravelDeliveryModeAssociation> deliveryModes;
        public List<OrderItemPassengersAssociation> orderItemPassengersAssociations;
        public List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations;
        public String pnrReference;
        public String nameReference;
        public Boolean subscribedToDepartureNotification;
        public Boolean subscribedToOptionExpiryNotification;
        public String pushNotificationToken;
        public Boolean option;
        public String cardId;
        public String cardNumber;
        public String expirationDate;
        public String creditCard;
        public String visualCryptogram;
        public String callBackUrl;
        public String tokenAuth;
        /**
         * Filled from query.getOwner(), so the query's owner goes out under the name
         * linkedInformations.
         */
        public CreditCardOwner linkedInformations;
        public String requestedPaymentInputMode;
        public String bookingMode;
        public Boolean concurClient;
        public String voucherId;
        /**
         * This is a primitive boolean, unlike the nullable Boolean flags above, so it always
         * carries true or false.
         */
        public boolean business;
        public String corporateManagerId;

        /**
         * Copies the values without checking them; the only change made to any value is the
         * upper-casing of the last name.
         */
        public FinalizeOrderRequest(FinalizeOrderQuery query) {
            civility = query.getCivility();
            firstName = query.getFirstName();
            // The last name is upper-cased with the default locale, so "Dupont" becomes "DUPONT".
            // A null last name goes through unchanged, because the ternary returns the original
            // null instead of calling toUpperCase on it.
            lastName = query.getLastName() != null? query.getLastName().toUpperCase() : query.getLastName();
            birthday = query.getBirthDay();
            mobileNumber = query.getMobileNumber();
            mail = query.getEmail();
            address = query.getAddress();
            deliveryModes = query.getDeliveryModes();
            orderItemPassengersAssociations = query.getOrderItemPassengersAssociations();
            orderItemInsurancesAssociations = query.getOrderItemInsurancesAssociations();
            pnrReference = query.getPnrReference();
            nameReference = query.getNameReference();
            subscribedToDepartureNotification = query.isSubscribedToDepartureNotification();
            subscribedToOptionExpiryNotification = query.isSubscribedToOptionExpiryNotification();
            pushNotificationToken = query.getPushNotificationToken();
            option = query.isOption();
            cardId = query.getCardId();
            cardNumber = query.getCardNumber();
            expirationDate = query.getExpirationDate();
            creditCard = query.getCreditCard();
            visualCryptogram = query.getVisualCryptogram();
            callBackUrl = query.getCallBackUrl();
            tokenAuth = query.getTokenAuth();
            // The query's owner is stored under the field name linkedInformations.
            linkedInformations = query.getOwner();
            requestedPaymentInputMode = query.getRequestedPaymentInputMode();
            bookingMode = query.getBookingMode();
            concurClient = query.isConcurClient();
            voucherId = query.getVoucherId();
            // Read through business() rather than an isX getter; the value is stored in the
            // primitive field.
            business = query.business();
            corporateManagerId = query.getCorporateManagerId();
        }
    }
}
