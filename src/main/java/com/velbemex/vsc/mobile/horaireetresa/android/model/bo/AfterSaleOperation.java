/*
 * Serializable pair of an identifier and a description for an after-sale operation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;

public class AfterSaleOperation implements Serializable{
	private static final long serialVersionUID = 1L;
	public String id;
	public String description;
}
