package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.login.LoginType;

// Ordinal-to-case table for switches over LoginType
public final class LoginTypeSwitchMap {
	/**
	 * Case numbers start at 1, so any LoginType left out keeps 0 and matches no numbered case. The
	 * array size follows values().
	 */
	public static final int[] map = new int[LoginType.values().length];

	static {
		map[LoginType.LOGIN.ordinal()] = 1;
		map[LoginType.LOGIN_REDIRECT_HOME.ordinal()] = 2;
		map[LoginType.LOGIN_NO_REDIRECT.ordinal()] = 3;
		map[LoginType.LOGIN_OR_CREATION_PUSH_LOGIN.ordinal()] = 4;
		map[LoginType.LOGIN_KIS.ordinal()] = 5;
		map[LoginType.CREATION.ordinal()] = 6;
		map[LoginType.LOGIN_OR_CREATION_PUSH_CREATION.ordinal()] = 7;
		map[LoginType.CREATION_DUPLICATE.ordinal()] = 8;
	}
}
