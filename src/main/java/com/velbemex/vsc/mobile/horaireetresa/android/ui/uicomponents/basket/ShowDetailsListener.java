package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

/**
 * Told when the user asks for the details of a basket ticket.
 */
public interface ShowDetailsListener {

    void onShowDetailsClick();
}
