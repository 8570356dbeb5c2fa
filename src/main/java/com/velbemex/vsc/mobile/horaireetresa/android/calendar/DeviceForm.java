package com.velbemex.vsc.mobile.horaireetresa.android.calendar;

/**
 * Type of the device form factor.
 */
public enum DeviceForm {
    /**
     * These spellings are exactly what name() returns and valueOf() expects.
     */
    tablette, smartphone
}
