/*
 * Journey direction, OUTWARD or INWARD, with no fields or logic.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum TravelType {

    OUTWARD, INWARD
}
