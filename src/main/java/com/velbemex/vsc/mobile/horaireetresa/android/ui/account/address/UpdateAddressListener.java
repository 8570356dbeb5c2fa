/*
 * Lets the address screen ask its activity to leave after a successful update.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

public interface UpdateAddressListener {
    void navigateBack();
}
