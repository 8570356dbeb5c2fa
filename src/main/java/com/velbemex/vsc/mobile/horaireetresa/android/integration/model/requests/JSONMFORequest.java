/*
 * Collects the identity, contact, card and delivery data of one order request in public fields on
 * top of BaseHRARequest. Three fields have defaults, so a request built with no setup still
 * carries a payment input mode, a booking mode and a non-null insurance list. Every other object
 * field stays null until a caller sets it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LinkedInformations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Location;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelDeliveryModeAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.OrderItemInsurancesAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.OrderItemPassengersAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JSONMFORequest extends BaseHRARequest {

    /**
     * Defaults to STD, so set it only when another input mode is needed.
     */
    public PaymentInputMode requestedPaymentInputMode = PaymentInputMode.STD;
    public String pnrReference;
    public String nameReference;
    public String tokenAuth;
    public String callBackUrl;
    public String civility;
    public String firstName;
    public String lastName;
    public Date birthday;
    public Location address;
    public String mail;
    public String mobileNumber;
    public String creditCard;
    public String cardNumber;       // pas de getter/setter sur cet attribut
    public String expirationDate;   // pas de getter/setter sur cet attribut
    public String visualCryptogram; // pas de getter/setter sur cet attribut
    public Boolean option;

    public List<MobileTravelDeliveryModeAssociation> deliveryModes;
    public List<OrderItemPassengersAssociation> orderItemPassengersAssociations;

    public BookingMode bookingMode = BookingMode.STD;
    /**
     * Starts as an empty list rather than null, so code can add to it at once. The two association
     * lists above start null and must be assigned before use.
     */
    public List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations = new ArrayList<>();

    public String pushNotificationToken;
    public Boolean subscribedToDepartureNotification;
    public Boolean subscribedToOptionExpiryNotification;
    public LinkedInformations linkedInformations;
}
