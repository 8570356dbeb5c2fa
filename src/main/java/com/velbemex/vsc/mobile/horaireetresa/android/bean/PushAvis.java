/*
 * Mutable holder of title, description and options text, with no behaviour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

public class PushAvis {
	
	public CharSequence title;
	public CharSequence description;
	public CharSequence options;

}
