/*
 * Screen density categories, including a separate tv value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.utils;

public enum Density
{
    ldpi,
    mdpi,
    hdpi,
    xhdpi,
    tv
}
