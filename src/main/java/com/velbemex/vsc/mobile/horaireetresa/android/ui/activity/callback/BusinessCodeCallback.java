/*
 * Single callback method that receives a business code as a String.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface BusinessCodeCallback {
    void onBusinessCodeValidated(String businessCode);
}
