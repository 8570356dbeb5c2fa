/*
 * Serializable holder pairing an agenda-updated flag and merchant id with a payment transaction
 * and a CancelResult; fields are public and default to null or false.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;

public class MFCReturnValues implements Serializable {
    private static final long serialVersionUID = 1L ;
    public boolean agendaUpdated;
    public String merchantId;
    public PaymentTransaction paymentTransaction;
    public CancelResult cancelResult;
}
