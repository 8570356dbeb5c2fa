/*
 * Serializable holder for an order with its alerts and payment transaction, filled directly by
 * callers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.List;

public class MFEReturnValues implements Serializable {
    private static final long serialVersionUID = 1L ;
    public MobileOrder order;
    public List<Alert> alerts;
    public PaymentTransaction paymentTransaction;
}
