/*
 * Days of the week that anchor alert schedules, starting at SUNDAY.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import java.io.Serializable;

public enum TelroNoDayOfWeek implements Serializable {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
