/*
 * Serializable holder for the outcome of finalizing an exchange: a payment transaction, the
 * resulting order and any alerts, set and read directly through public fields with no logic.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;

import java.io.Serializable;
import java.util.List;

public class FinalizeExchangeResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public PaymentTransaction paymentTransaction;
	public MobileOrder order;
	public List<Alert> alerts;
}
