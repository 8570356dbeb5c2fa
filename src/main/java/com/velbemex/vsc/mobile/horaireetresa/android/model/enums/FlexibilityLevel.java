/*
 * Flexibility levels of a fare, from UNKNOWN_FLEXIBILITY through push and upsell variants.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum FlexibilityLevel {
  UNKNOWN_FLEXIBILITY,
  NO_FLEXIBILITY,
  CONDITIONAL_FLEXIBILITY,
  FULL_FLEXIBILITY,
  NOFLEX,
  SEMIFLEX,
  FLEX,
  UPSELL,
  PUSHCO,
  PUSHCO_CHEAPEST
}
