package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

/**
 * Host of MyAccountDeliveryModeChoiceFragment; receives the delivery mode the user picked.
 */
public interface DeliveryModeSelectionListener {

    void returnDeliveryMode(DeliveryMode deliveryMode);
}
