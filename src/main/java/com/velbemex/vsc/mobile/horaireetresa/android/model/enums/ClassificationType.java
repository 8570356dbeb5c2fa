/*
 * Classification of a trip: domestic, foreign, international or bus.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum ClassificationType {
  DOMESTIC,
  FOREIGN,
  INTERNATIONAL,
  BUS
}
