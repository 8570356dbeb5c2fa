/*
 * Product types, eight values in all.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum ProductType {
  GL,
  SQILLS,
  PAO,
  WDI,
  OUIBUS,
  FLIXBUS,
  EUROSTAR,
  ASP
}
