/*
 * Maps LoginFlow ordinals to switch case numbers 1 to 5. Constants that are not listed keep the
 * int default 0, so a switch over them falls to its default branch.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin;

import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow;

// Ordinal-to-case table for switches over LoginType
public final class LoginSwitchMap {
	public static final int[] map = new int[LoginFlow.values().length];

	static {
		map[LoginFlow.LOGIN.ordinal()] = 1;
		map[LoginFlow.LOGIN_REDIRECT_HOME.ordinal()] = 2;
		map[LoginFlow.LOGIN_NO_REDIRECT.ordinal()] = 3;
		map[LoginFlow.LOGIN_KIS.ordinal()] = 4;
		map[LoginFlow.LOGIN_OR_CREATION_PUSH_LOGIN.ordinal()] = 5;
	}
}
