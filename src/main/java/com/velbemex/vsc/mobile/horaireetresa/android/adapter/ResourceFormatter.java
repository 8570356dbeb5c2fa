/*
 * Formats a plural string resource, but for a quantity of zero it reads the same id as a string
 * array and formats its first element, returning null when that array is empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapter;

import android.content.Context;

public class ResourceFormatter {

	public static String getQuantityOrString(Context c, int plurals, int quantity, Object... args){
		if (quantity == 0){
			String resource[] = c.getResources().getStringArray(plurals);
			if (resource.length == 0){
				return null;
			}
			return String.format(resource[0], args);
		}
		return c.getResources().getQuantityString(plurals, quantity, args);
	}

}
