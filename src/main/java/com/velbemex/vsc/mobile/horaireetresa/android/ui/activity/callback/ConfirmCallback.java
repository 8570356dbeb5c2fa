/*
 * Four callbacks: two take no data, one receives a MobileFolder and one receives a
 * MobileOrderItem, each for the implementer to handle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;

public interface ConfirmCallback {
    void onExportTicketsPressed(MobileFolder folder);

    void onDisruptionHelpPressed();

    void onInsurancesPressed();

    void onOrderItemPressed(MobileOrderItem orderItem);
}
