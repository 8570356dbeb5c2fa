/*
 * Serializable app-side ticket filled from the resaclient MobileTicket. The nested converter
 * copies the id, barcode and watermark strings, and maps the passenger and the ticket details
 * through their own converters via Adapters.from.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileTicket implements Serializable {

	public static class CreateFromMobileTicket implements Adapters.Convert<com.velbemex.resaclient.common.MobileTicket, MobileTicket> {
		@Override
		public MobileTicket from(com.velbemex.resaclient.common.MobileTicket input) {
			MobileTicket output = new MobileTicket();
			output.idTCN = input.getIdTCN();
			output.passenger = Adapters.from(input.getPassenger(), new MobilePassenger.CreateFromMobilePassenger());
			output.barcodeString = input.getBarcodeString();
			output.watermark = input.getWatermark();
			output.ticketDetail = Adapters.from(input.getTicketDetails(), new MobileTicketDetail.CreateFromMobileTicketDetail());
			return output;
		}
	}

	/**
	 * Declared explicitly, so serialized tickets stay compatible across compatible class changes
	 * instead of depending on the computed default.
	 */
	private static final long serialVersionUID = 1L;

	public String idTCN;

	public MobilePassenger passenger;

	public String barcodeString;
	
	public String watermark;

	public MobileTicketDetail ticketDetail;

}
