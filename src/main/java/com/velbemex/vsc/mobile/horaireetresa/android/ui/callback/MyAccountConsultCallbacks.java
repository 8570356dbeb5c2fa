/*
 * Lets the account consultation screen ask its host to start account modification.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

public interface MyAccountConsultCallbacks {

    public void onLaunchModifyMyAccount();
}
