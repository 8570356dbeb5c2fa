package com.velbemex.vsc.mobile.horaireetresa.android.ui.callback;

/**
 * Host of a screen that offers cross-sell pages: opens the page at the given url.
 */
public interface OpenXSellPageListener {

    void openXSellPage(String url);
}
