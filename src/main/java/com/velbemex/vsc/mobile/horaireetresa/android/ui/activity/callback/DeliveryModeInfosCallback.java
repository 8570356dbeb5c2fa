/*
 * Declares one no-argument method that implementers supply, named for validation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface DeliveryModeInfosCallback {
    void onDeliveryModeInfosValidated();
}
