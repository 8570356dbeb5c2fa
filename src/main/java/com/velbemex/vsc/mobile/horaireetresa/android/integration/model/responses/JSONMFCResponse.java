/*
 * Response giving a payment transaction, a cancel result, alerts and a merchant id; all fields are
 * public references that stay null when unset.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CancelResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;

import java.util.ArrayList;

public class JSONMFCResponse {
    public PaymentTransaction paymentTransaction;
    public CancelResult cancelResult;
    public ArrayList<Alert> alerts;
    public String merchantId;
}
