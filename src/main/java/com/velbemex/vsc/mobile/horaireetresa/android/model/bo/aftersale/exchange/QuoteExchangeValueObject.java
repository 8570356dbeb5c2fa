/*
 * Serializable carrier for an exchange quote, bundling the quote date, the folder being exchanged,
 * the proposed new order, a report, alerts and card features as public fields that callers fill
 * and read directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.exchange;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class QuoteExchangeValueObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public Date quoteExchangeDate;
	public AftersaleFolder folderToExchange;
	public MobileOrder newOrder;
	/**
	 * Primitive flag, so it reads false when never set; the other fields stay null until assigned.
	 */
	public boolean isOutwardExchange;
	public MobileAfterSaleReport mobileAfterSaleReport;
	public List<Alert> alerts;
	public List<CreditCardFeatures> creditCardsFeatures;

}
