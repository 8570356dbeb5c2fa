package com.velbemex.vsc.mobile.horaireetresa.android.calendar;

/**
 * Device type.
 */
public enum DeviceType {
    /**
     * Device type : tablet.
     */
    TABLET,
    /**
     * Device type : phone.
     */
    SMARTPHONE
}
