package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.login.LoginType;

// Ordinal-to-case table for switches over LoginType
public final class LoginSwitchMap {
	/**
	 * Only five LoginType values are numbered here. The creation types keep 0 and match no
	 * numbered case.
	 */
	public static final int[] map = new int[LoginType.values().length];

	static {
		map[LoginType.LOGIN.ordinal()] = 1;
		map[LoginType.LOGIN_REDIRECT_HOME.ordinal()] = 2;
		map[LoginType.LOGIN_NO_REDIRECT.ordinal()] = 3;
		map[LoginType.LOGIN_KIS.ordinal()] = 4;
		map[LoginType.LOGIN_OR_CREATION_PUSH_LOGIN.ordinal()] = 5;
	}
}
