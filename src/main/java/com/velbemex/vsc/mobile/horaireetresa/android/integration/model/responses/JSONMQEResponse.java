/*
 * Response joining an after-sale report with a mobile order, alerts and delivery-mode and
 * credit-card associations.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.DeliveryModeCreditCardAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;

import java.util.ArrayList;
import java.util.List;

public class JSONMQEResponse {
    public MobileAfterSaleReport mobileAfterSaleReport;
    /**
     * Named mobileOrder here, whereas the MAS and MFE responses call the same type order.
     */
    public MobileOrder mobileOrder;
    public ArrayList<Alert> alerts;
    public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;

}
