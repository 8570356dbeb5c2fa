package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import app.error.model.Destination;

/**
 * Implemented by the ticket screen: where errors lead, and the help on the kiosk-printed ticket
 * bill.
 */
public interface OrderCallback {

    Destination getDestination();

    void showTkdBillHelp();
}
