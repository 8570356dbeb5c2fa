package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.businesscode;

/**
 * The host of BusinessCodeFragment: receives the confirmed code.
 */
public interface BusinessCodeActivityView {
    void returnBusinessCode(String businessCode);
}
