/*
 * Maps LoginFlow ordinals to case numbers 1 to 8, and unlisted constants stay 0.
 * LOGIN_OR_CREATION_PUSH_LOGIN (4) and LOGIN_KIS (5) are in the opposite order from
 * LoginSwitchMap, so the two tables' numbers cannot be swapped for each other.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;

// Ordinal-to-case table for switches over LoginType
public final class LoginTypeSwitchMap {
	public static final int[] map = new int[LoginFlow.values().length];

	static {
		map[LoginFlow.LOGIN.ordinal()] = 1;
		map[LoginFlow.LOGIN_REDIRECT_HOME.ordinal()] = 2;
		map[LoginFlow.LOGIN_NO_REDIRECT.ordinal()] = 3;
		map[LoginFlow.LOGIN_OR_CREATION_PUSH_LOGIN.ordinal()] = 4;
		map[LoginFlow.LOGIN_KIS.ordinal()] = 5;
		map[LoginFlow.CREATION.ordinal()] = 6;
		map[LoginFlow.LOGIN_OR_CREATION_PUSH_CREATION.ordinal()] = 7;
		map[LoginFlow.CREATION_DUPLICATE.ordinal()] = 8;
	}
}
