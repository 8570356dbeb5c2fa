/*
 * Single no-argument callback method, onLaunchChooseLocale, for implementers to provide.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface MyAccountParametersCallback {
    void onLaunchChooseLocale();
}
