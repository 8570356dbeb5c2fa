/*
 * Plain result holder grouping an order, its bank details, accepted payment input modes and
 * delivery-mode/card associations, with no behaviour or converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PaymentInputMode;

import java.util.List;

public class ConsultOrderResult {
	public List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;
	
	public List<PaymentInputMode> paymentInputModes;
	
	public MobileOrder order;
	public BankDetails bankDetails;
}
