/*
 * Plain holder of a name, journey date, PNR and train number.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.util.Date;

public class AftersaleFolder {
	public String name;
	public Date journeyDate;
	public String pnr;
	public String trainNumber;
}
