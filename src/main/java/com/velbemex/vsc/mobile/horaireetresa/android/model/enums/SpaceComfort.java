/*
 * Comfort-space choices, each with a code and the string resource of its label. DONT_CARE has a
 * null code, and the two private-space values share one label.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public enum SpaceComfort {
  DONT_CARE(null, R.string.common_space_comfort_dont_care),
  PRO_1ERE("PRO_1ERE", R.string.common_space_comfort_pro),
  ESPACE_CALME("CAL", R.string.common_space_comfort_calm),
  ESPACE_FAMILLE("MOM", R.string.common_space_comfort_family),
  ESPACE_PRIVATIF_FIRST("PRI", R.string.common_space_comfort_private),
  ESPACE_PRIVATIF_SECOND("FAM", R.string.common_space_comfort_private),
  ESPACE_KID("KID", R.string.common_space_comfort_kid),
  WOMAN("WOMAN", R.string.common_space_comfort_woman),
  BICYCLE("BICYCLE", R.string.common_space_comfort_bicycle),
  JUMPSEAT("JUMPSEAT", R.string.common_space_comfort_jumpseat),
  ID_ZEN("ZEN", R.string.common_space_comfort_id_zen),
  ID_ZAP("ZAP", R.string.common_space_comfort_id_zap);

  /**
   * Unlike resId this field is not final, so any assignment to it changes the code that every user
   * of that constant sees.
   */
  public String code;
  /** The label of the old preferences' comfort list. */
  public final int resId;

  SpaceComfort(String aCode, int resId) {
    code = aCode;
    this.resId = resId;
  }
}
