package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;

public class SystemUtils {

	/**
	 * Always reports system notifications as enabled.
	 * @param context
	 */
	public static boolean isSystemNotificationsEnabled(Context context) {
		return true;
	}

}
