package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address;

/**
 * Host of MyAccountChooseAddressFragment; told to move on once the chosen address is saved.
 */
public interface ChooseAddressListener {

    void openNextScreen();
}
