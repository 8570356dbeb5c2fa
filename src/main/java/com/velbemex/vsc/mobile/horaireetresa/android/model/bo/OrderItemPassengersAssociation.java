/*
 * Serializable link from one order item id to the passengers it covers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;
import java.util.List;

public class OrderItemPassengersAssociation implements Serializable{
	private static final long serialVersionUID = 1L;

	public String orderItemId;
	public List<MobilePassenger> passengers;
}
