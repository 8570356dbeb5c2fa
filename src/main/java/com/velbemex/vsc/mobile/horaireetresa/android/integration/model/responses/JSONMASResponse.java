/*
 * Response wrapping a mobile order together with delivery-mode and credit-card associations, bank
 * details, alerts and the payment input modes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.DeliveryModeCreditCardAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.util.ArrayList;
import java.util.List;

public class JSONMASResponse {
    public MobileOrder order;
    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
    public BankDetails bankDetails;
    /**
     * Alerts and input modes use the concrete ArrayList type, while the associations use the List
     * interface.
     */
    public ArrayList<Alert> alerts;
    public ArrayList<PaymentInputMode> paymentInputModes;
}
