/*
 * Travel class values with a numeric form, plus two class name strings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum UserTravelClass {
    FIRST,
    SECOND,
    UNIQUE;

    public static final String FIRST_CLASS = "PREMIERE";
    public static final String SECOND_CLASS = "SECOND";


    /**
     * UNIQUE maps to 2, like SECOND.
     */
    public int numericalFormat() {
        return this == FIRST ? 1 : 2;
    }

}
