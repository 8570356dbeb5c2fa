/*
 * Serializable code-and-description pair; MobileSpaceComfort extends it to reuse both fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;

public class MobileEnum implements Serializable {

    private static final long serialVersionUID = 1L ;

	/**
	* Code
	*/
	public String code;

	/**
	* Description
	*/
	public String description;
}
