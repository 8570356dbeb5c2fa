/*
 * Callback with one no-argument notice that a basket has been updated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

public interface BasketUpdateListener {
    void onBasketUpdated();
}
