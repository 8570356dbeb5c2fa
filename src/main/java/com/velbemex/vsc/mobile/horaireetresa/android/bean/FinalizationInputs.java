package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.BookingMode;
import com.velbemex.core.model.finalization.FinalizationState;
import com.velbemex.core.model.finalization.PaymentInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable carrier of all inputs for one booking finalization. Being Serializable, every
 * non-transient field's type must also be serializable, or writing the object fails.
 */
public class FinalizationInputs implements Serializable {
    public String finalizationId;

    public Basket basket;

    public boolean storeCreditCardInCCL;

    public PaymentInputs paymentInputs;

    public FinalizationState state;

    public BookingMode bookingMode;

    public boolean isInward = false;

    public boolean isOptionPayment;

    public boolean isOption;

    public boolean exchange;

    public String tokenAuthentication;

    public boolean business;

    public FolderDescriptor afterSaleFolderDescriptor;

    public List<OrderItemTravelers> orderItemTravelers;

    public String mobileNumber;

    public String corporateManagerId;

    public HumanTraveler orderOwner;

    public DeliveryAddress deliveryAddress;

    public String voucherId;

    /**
     * Whether the booking goes to the user's Concur account; null leaves it out of the request.
     */
    public Boolean concurClient;

    public String hupResourceId;

    /**
     * The order being paid on the legacy payment screens, which hold no basket: its chosen delivery
     * modes and insurances are sent when no basket is set.
     */
    public MobileOrder order;
}
