/*
 * Single no-argument callback method, onAddressChosen, for the implementer to provide.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountChooseAddressCallback {
    void onAddressChosen();
}
