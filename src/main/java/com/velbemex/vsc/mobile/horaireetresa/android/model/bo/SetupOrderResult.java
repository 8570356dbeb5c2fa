/*
 * Plain holder for an order setup outcome: the order plus the cards, delivery-mode associations
 * and input modes offered for paying it; unlike its neighbours it is not Serializable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.util.List;

public class SetupOrderResult {

    public List<CreditCard> creditCards;
    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
    public MobileOrder order;
    public List<PaymentInputMode> paymentInputModes;

}
