package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum SpaceComfort {
  /**
   * DONT_CARE has a null code; every other constant carries a code string.
   */
  DONT_CARE(null),
  PRO_1ERE("PRO_1ERE"),
  ESPACE_CALME("CAL"),
  ESPACE_FAMILLE("MOM"),
  ESPACE_PRIVATIF_FIRST("PRI"),
  ESPACE_PRIVATIF_SECOND("FAM"),
  ESPACE_KID("KID"),
  WOMAN("WOMAN"),
  BICYCLE("BICYCLE"),
  JUMPSEAT("JUMPSEAT"),
  ID_ZEN("ZEN"),
  ID_ZAP("ZAP");

  public String code;

  SpaceComfort(String aCode) {
    code = aCode;
  }
}
