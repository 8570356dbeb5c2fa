/*
 * Enumerates the two device orientations, portrait and paysage.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.calendar;

/**
 * Device orientation.
 */
public enum Orientation {
    portrait, paysage
}
