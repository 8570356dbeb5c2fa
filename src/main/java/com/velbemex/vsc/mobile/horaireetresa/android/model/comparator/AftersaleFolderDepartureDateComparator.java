/*
 * Orders after-sale folders by the departure date of each folder's reference travel, earliest
 * first, with the pnr as tie-breaker. The check runs level by level: folder, reference travel,
 * departure segment, then departure date. At each level a missing value sorts after a present one,
 * and when both sides lack it the pnr decides. For example, a folder whose travel has no departure
 * segment sorts after any folder whose segment exists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.comparator;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;

import java.util.Comparator;
import java.util.Date;

public class AftersaleFolderDepartureDateComparator
    implements Comparator<AftersaleFolder> {

  @Override
  public int compare(AftersaleFolder mFirst, AftersaleFolder mSecond) {
    // Null folders go last; two nulls compare equal, and that is the only result reached without
    // reading a pnr.
    if (mFirst == null) {
      return mSecond == null ? 0 : 1;
    } else if (mSecond == null) {
      return -1;
    }

    AftersaleTravel aftersaleTravel2nd = mSecond.getReferenceTravel();
    AftersaleTravel mAftersaleTravel = mFirst.getReferenceTravel();

    if (mAftersaleTravel == null) {
      return aftersaleTravel2nd == null ? mFirst.pnr.compareTo(mSecond.pnr) : 1;
    } else if (aftersaleTravel2nd == null) {
      return -1;
    }

    AftersaleSegment aftersaleSegment2nd = aftersaleTravel2nd.getDepartureSegment();
    AftersaleSegment mAftersaleSegment = mAftersaleTravel.getDepartureSegment();
    if (mAftersaleSegment == null) {
      return aftersaleSegment2nd == null ? mFirst.pnr.compareTo(mSecond.pnr) : 1;
    } else if (aftersaleSegment2nd == null) {
      return -1;
    }

    Date mFirstDepartureDate = mAftersaleSegment.departureDate;
    Date mSecondDepartureDate = aftersaleSegment2nd.departureDate;

    if (mFirstDepartureDate == null) {
      return mSecondDepartureDate == null ? mFirst.pnr.compareTo(mSecond.pnr) : 1;
    } else if (mSecondDepartureDate == null) {
      return -1;
    }

    // Equal dates fall back to the pnr, so folders that depart at the same moment still get a
    // definite order; this reads pnr on both folders.
    int result = mFirstDepartureDate.compareTo(mSecondDepartureDate);
    return result == 0 ? mFirst.pnr.compareTo(mSecond.pnr) : result;
  }
}
