/*
 * Navigation the travel preferences fragment asks its host for: opening the delivery-mode choice
 * with the current mode and address, and closing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import androidx.fragment.app.Fragment;

import com.velbemex.core.model.common.DeliveryAddress;
import com.velbemex.core.model.common.DeliveryMode;

public interface TravelPreferencesNavigator {

    void openDeliveryModeChoice(Fragment fragment, DeliveryMode deliveryMode, DeliveryAddress deliveryAddress);

    void closeScreen();
}
