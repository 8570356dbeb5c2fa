package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import java.io.Serializable;

/**
 * Links one travel, by its id, to its outward and inward supplementary services.
 */
public class MobileTravelSupplementaryServiceAssociation implements Serializable {
  public MobileSupplementaryService outwardSupplementaryService;
  public MobileSupplementaryService inwardSupplementaryService;
  public String travelId;
}
