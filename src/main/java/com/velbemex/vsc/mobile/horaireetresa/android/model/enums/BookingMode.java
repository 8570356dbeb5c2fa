package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

/**
 * All the booking modes
 */
public enum BookingMode {
    STD,
    EXPRESS
}
