package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;

import java.io.Serializable;

/**
 * Links one travel, by its id, to its outward and inward supplementary services.
 */
public class MobileTravelSupplementaryServiceAssociation implements Serializable {
  public MobileSupplementaryService outwardSupplementaryService;
  public MobileSupplementaryService inwardSupplementaryService;
  public String travelId;

  public SupplementaryServiceType getCode() {
    return outwardSupplementaryService != null ? outwardSupplementaryService.code : inwardSupplementaryService.code;
  }

  /**
   * Price of what is selected on both legs (a missing leg counts 0).
   */
  public double getTotalSelectedPrice() {
    return (outwardSupplementaryService != null ? outwardSupplementaryService.getTotalSelectedPrice() : 0)
        + (inwardSupplementaryService != null ? inwardSupplementaryService.getTotalSelectedPrice() : 0);
  }

  /**
   * One service for both legs: counts and totals are summed, the unit price is the outward one
   * unless it is 0, and the texts come from the outward leg when it has them.
   */
  public MobileSupplementaryService getMergedSupplementaryService() {
    if (outwardSupplementaryService == null || inwardSupplementaryService == null) {
      return outwardSupplementaryService != null ? outwardSupplementaryService : inwardSupplementaryService;
    }
    MobileSupplementaryService outward = outwardSupplementaryService;
    MobileSupplementaryService inward = inwardSupplementaryService;
    MobileSupplementaryService merged = new MobileSupplementaryService();
    merged.code = outward.code;
    merged.alertCode = outward.alertCode != null ? outward.alertCode : inward.alertCode;
    merged.additionalInfo = outward.additionalInfo != null ? outward.additionalInfo : inward.additionalInfo;
    merged.availability = outward.availability + inward.availability;
    merged.price = outward.price == 0 ? inward.price : outward.price;
    merged.reserved = outward.reserved + inward.reserved;
    merged.selected = outward.selected + inward.selected;
    merged.totalAvailabilityPrice = outward.totalAvailabilityPrice + inward.totalAvailabilityPrice;
    merged.totalReservedPrice = outward.totalReservedPrice + inward.totalReservedPrice;
    return merged;
  }
}
