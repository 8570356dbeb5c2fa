package com.velbemex.vsc.mobile.horaireetresa.android.calendar;

/**
 * Density of the screen.
 */
public enum ScreenDensity {
    /**
     * Lowercase names are the constants' exact spelling for name() and valueOf().
     */
    ldpi, mdpi, hdpi, xhdpi, tv
}
