/*
 * Converts a resaclient after-sale order into this app model, mapping the order and the error
 * through their own converters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.util.ArrayList;

public class AftersaleOrder {

	public static class CreateFromAfterSaleOrder implements Adapters.Convert<com.velbemex.resaclient.aftersale.order.AftersaleOrder, AftersaleOrder> {
		@Override
		public AftersaleOrder from(com.velbemex.resaclient.aftersale.order.AftersaleOrder input) {
			AftersaleOrder output = new AftersaleOrder();
			output.order = Adapters.from(input.getOrder(), new MobileOrder.CreateFromMobileOrder());
			output.exception = Adapters.from(input.getError(), new ConsultError.CreateFromConsultError());
			return output;
		}
	}

	public ConsultError exception;
	public MobileOrder order;
	/**
	 * The converter does not set alerts, so they stay null unless they are filled elsewhere.
	 */
	public ArrayList<Alert> alerts;

	/**
	 * Success means no error was mapped; the order field is not checked.
	 */
	public boolean isSuccessful() {
		return exception == null;
	}
}
