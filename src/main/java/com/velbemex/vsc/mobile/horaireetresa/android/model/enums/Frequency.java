/*
 * Seven weekly recurrences, Monday to Sunday in ordinal order, followed by RANDOM.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum Frequency {
    EVERY_MONDAY,
    EVERY_TUESDAY,
    EVERY_WEDNESDAY,
    EVERY_THURSDAY,
    EVERY_FRIDAY,
    EVERY_SATURDAY,
    EVERY_SUNDAY,
    RANDOM
}
