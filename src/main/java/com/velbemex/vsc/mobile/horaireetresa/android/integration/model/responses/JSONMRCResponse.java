/*
 * Holds an alert list, one MobileOrder, a list of payment input modes, bank details and
 * delivery-mode/credit-card associations as public fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BankDetails;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.DeliveryModeCreditCardAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.util.ArrayList;
import java.util.List;

public class JSONMRCResponse {

    public ArrayList<Alert> alerts;

    public MobileOrder order;

    public ArrayList<PaymentInputMode> paymentInputModes;

    public BankDetails bankDetails;



    /**
     * This is typed as List rather than ArrayList, so any List can be assigned here, unlike the
     * three ArrayList fields above.
     */
    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
}
