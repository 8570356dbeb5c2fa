/*
 * Holds the same alerts, order, payment input modes, bank details and delivery-mode associations
 * as JSONMRCResponse, plus one MobileAfterSaleReport. The two classes share no type, so a field
 * added to one does not reach the other.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.DeliveryModeCreditCardAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.util.ArrayList;
import java.util.List;

public class JSONMREBookOrderResponse {

    public ArrayList<Alert> alerts;

    public MobileOrder order;

    public ArrayList<PaymentInputMode> paymentInputModes;

    public BankDetails bankDetails;

    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;

    /**
     * Null unless something fills it, so readers must allow for its absence.
     */
    public MobileAfterSaleReport mobileAfterSaleReport;
}
