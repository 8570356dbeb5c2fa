package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

/**
 * Implemented by the order screen hosting a TravelDetailsView, which asks it to open the bill of
 * a ticket delivered at a kiosk (TKD).
 */
public interface OrderNavigator {

    void openTkdBill();
}
