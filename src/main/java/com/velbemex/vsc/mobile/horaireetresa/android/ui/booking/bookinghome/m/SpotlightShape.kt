/*
 * Shape choices the Builder accepts for the spotlight around the target.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m

enum class SpotlightShape {
    RECTANGLE,
    CIRCLE
}
