/*
 * Passes the delivery mode the user picked back to the listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

public interface MyAccountDeliveryModeCallbacks {
    void onDeliveryModeSelected(DeliveryMode deliveryMode);
}
