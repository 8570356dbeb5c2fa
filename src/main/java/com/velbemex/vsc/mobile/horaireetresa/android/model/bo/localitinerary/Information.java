/*
 * Read-only serializable copy of a section's line and transport display details: colour,
 * direction, name, SVG pictograms and transport type. The fields have only getters, so the nested
 * converter, which copies each of the seven client getters one to one, is the only shown way to
 * fill them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class Information implements Serializable {

	private String lineColor;

	private String lineDirection;

	private String lineName;

	private String linePictoSvg;

	private String transportName;

	private String transportPictoSvg;

	private String transportType;

	public String getLineColor() {
		return lineColor;
	}

	public String getLineDirection() {
		return lineDirection;
	}

	public String getLineName() {
		return lineName;
	}

	public String getLinePictoSvg() {
		return linePictoSvg;
	}

	public String getTransportName() {
		return transportName;
	}

	public String getTransportPictoSvg() {
		return transportPictoSvg;
	}

	public String getTransportType() {
		return transportType;
	}

	/**
	 * Used by Section's converter through Adapters.from; every value is taken as it is, with no
	 * parsing of the colour or SVG strings.
	 */
	public static class CreateFromInformation implements Adapters.Convert<com.velbemex.resaclient.directions.Information, Information> {

		@Override
		public Information from(com.velbemex.resaclient.directions.Information information) {
			Information result = new Information();

			result.lineColor = information.getLineColor();
			result.lineDirection = information.getLineDirection();
			result.lineName = information.getLineName();
			result.linePictoSvg = information.getLinePictoSvg();
			result.transportName = information.getTransportName();
			result.transportPictoSvg = information.getTransportPictoSvg();
			result.transportType = information.getTransportType();

			return result;
		}
	}
}
