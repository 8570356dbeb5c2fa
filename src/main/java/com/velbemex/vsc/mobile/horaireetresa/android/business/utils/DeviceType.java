/*
 * Two device form factors: tablet or smartphone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.utils;

public enum DeviceType {
  TABLET, SMARTPHONE
}
