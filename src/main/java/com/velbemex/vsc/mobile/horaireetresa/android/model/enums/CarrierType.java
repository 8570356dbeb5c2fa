/*
 * Carrier types told apart by this code, two in all.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum CarrierType {
  OUIGO,
  EUROSTAR
}
