/*
 * Search criteria for an exchange, built by one of two constructors that each fix the seek mode. A
 * name plus a PNR gives PNR_NAME, and a PNR plus a train number and journey date gives
 * PNR_TRAIN_DATE.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode;

import java.io.Serializable;
import java.util.Date;

public class ExchangeInput implements Serializable{
	public String pnrReference;
	public String trainNumber;
	public Date journeyDate;
	public String name;
	public boolean inward;
	public SeekMode seekMode;
	/** The exchanged folder's concurTransmitted flag. */
	public boolean concurTransmitted;
	
	/**
	 * Leaves trainNumber and journeyDate null, and concurTransmitted false until it is set.
	 */
	public ExchangeInput(String name, String pnrReference, boolean inward) {
		this.name = name;
		this.pnrReference = pnrReference;
		this.inward = inward;
		this.seekMode = SeekMode.PNR_NAME;
	}
	
	/**
	 * Leaves name null, and concurTransmitted false until it is set.
	 */
	public ExchangeInput(String pnrReference, String trainNumber, Date journeyDate, boolean inward) {
		this.pnrReference = pnrReference;
		this.trainNumber = trainNumber;
		this.journeyDate = journeyDate;
		this.inward = inward;
		this.seekMode = SeekMode.PNR_TRAIN_DATE;
	}
}
