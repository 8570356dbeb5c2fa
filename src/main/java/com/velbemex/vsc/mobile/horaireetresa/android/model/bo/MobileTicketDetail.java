/*
 * Serializable app-side copy of the ticket labels. The nested converter fills it with one plain
 * assignment per resaclient property and no transformation, so null labels stay null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileTicketDetail implements Serializable {

	/**
	 * Declared explicitly, so serialized forms do not depend on the computed default identifier.
	 */
	private static final long serialVersionUID = 1L;

	public static class CreateFromMobileTicketDetail implements Adapters.Convert<com.velbemex.resaclient.common.MobileTicketDetail, MobileTicketDetail> {
		@Override
		public MobileTicketDetail from(com.velbemex.resaclient.common.MobileTicketDetail input) {
			MobileTicketDetail output = new MobileTicketDetail();
			// Several fields drop the Label suffix of their source: ticketWay, originDestination,
			// comfortClass and displayName take the TicketWay, OriginDestination, ComfortClass and
			// DisplayName labels.
			output.ticketWay = input.getTicketWayLabel();
			output.originDestination = input.getOriginDestinationLabel();
			output.viaLabel = input.getViaLabel();
			output.travelDateLabel = input.getTravelDateLabel();
			output.priceLabel = input.getPriceLabel();
			output.comfortClass = input.getComfortClassLabel();
			output.productLabel = input.getProductLabel();
			output.ctrcLabel = input.getCtrcLabel();
			output.orderDateLabel = input.getOrderDateLabel();
			output.displayName = input.getDisplayNameLabel();
			output.birthDateLabel = input.getBirthDateLabel();
			output.numberAdultLabel = input.getNumberAdultLabel();
			output.numberChildLabel = input.getNumberChildLabel();
			output.distanceLabel = input.getDistanceLabel();
			output.conditionsUtilisationBillet = input.getConditionsUtilisationBillet();
			output.conditionsLiesTarifs = input.getConditionsLiesTarifs();
			output.terminalTcnLabel = input.getTerminalTcnLabel();
			return output;
		}
	}

	/**
	 * Fields are declared in a different order from the converter's assignments. When adding a
	 * label, add both the field and its copy line, or it stays null after conversion.
	 */
	public String ticketWay;

	public String originDestination;

	public String viaLabel;

	public String travelDateLabel;

	public String priceLabel;

	public String comfortClass;

	public String ctrcLabel;

	public String displayName;

	public String birthDateLabel;

	public String numberAdultLabel;

	public String numberChildLabel;

	public String distanceLabel;
	
	public String productLabel;
	
	public String orderDateLabel;
	
	public String conditionsUtilisationBillet;
	
	public String conditionsLiesTarifs;
	
	public String terminalTcnLabel;

}
