/*
 * Code and text of an error returned by an order lookup, copied one for one from the resaclient
 * error by the nested converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

public class ConsultError {

	public static class CreateFromConsultError implements Adapters.Convert<com.velbemex.resaclient.aftersale.order.ConsultError, ConsultError> {
		@Override
		public ConsultError from(com.velbemex.resaclient.aftersale.order.ConsultError input) {
			ConsultError output = new ConsultError();
			output.code = input.getCode();
			output.text = input.getText();
			return output;
		}
	}

	public String code;
	public String text;
}
