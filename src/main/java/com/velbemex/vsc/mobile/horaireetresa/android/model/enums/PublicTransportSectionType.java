/*
 * Public transport section types, given as four short codes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum PublicTransportSectionType {
  PE,
  PT,
  WA_PT,
  TR_PT
}
