/*
 * Receives the delivery mode picked in the choice fragment; its host activity implements it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode;

import com.velbemex.core.model.common.DeliveryMode;

public interface DeliveryModeChoiceListener {
    void onDeliveryModeChosen(DeliveryMode deliveryMode);
}
