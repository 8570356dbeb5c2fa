/*
 * Device kinds, tablet or smartphone, named in lowercase French.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.utils;

public enum InterstitielDeviceType {
  tablette, smartphone
}
