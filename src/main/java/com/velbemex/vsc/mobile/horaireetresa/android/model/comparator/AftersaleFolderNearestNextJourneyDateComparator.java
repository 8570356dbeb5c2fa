/*
 * Orders after-sale folders by how soon their next journey departs, measured from the moment the
 * comparator was built. The reference travel's departure and, when there is one, the inward
 * travel's departure become distances in milliseconds from that moment. The smaller distance is
 * the folder's key, and smaller keys sort first, with the pnr as tie-breaker. Missing folders,
 * reference travels, departure segments or departure dates sort last, and the pnr decides when
 * both sides lack the same one. The inward travel is used only once the reference departure date
 * is present.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.comparator;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;

import java.util.Comparator;
import java.util.Date;

public class AftersaleFolderNearestNextJourneyDateComparator
    implements Comparator<AftersaleFolder> {

  /**
   * Captured once in the constructor, so every comparison in one sort measures against the same
   * instant; a later sort needs a new comparator to see the current time.
   */
  private final long mCurrentTimeStamp;

  public AftersaleFolderNearestNextJourneyDateComparator() {
    mCurrentTimeStamp = new Date().getTime();
  }

  /**
   * Lowers mMin to the inward travel's distance from the stored instant when that travel has a
   * dated departure segment, and otherwise returns mMin unchanged.
   */
  private Long computeMin(AftersaleTravel aftersaleTravel, Long mMin) {
    if (aftersaleTravel != null) {
      AftersaleSegment segment = aftersaleTravel.getDepartureSegment();
      Date firstDepartureDate;
      if (segment != null && segment.departureDate != null) {
        firstDepartureDate = segment.departureDate;
        // A departure already past maps to mCurrentTimeStamp itself, the milliseconds since the
        // epoch, which exceeds any future gap shorter than that. Past journeys therefore sort
        // after upcoming ones: with the instant at 1,000,000 ms, a departure at 1,500,000 gives
        // 500,000, and one at 900,000 gives 1,000,000.
        long value = firstDepartureDate.getTime() < mCurrentTimeStamp
                     ? mCurrentTimeStamp
                     : (firstDepartureDate.getTime() - mCurrentTimeStamp);
        // Keeps the smaller distance, so the nearer of the two journeys decides the key.
        mMin = value < mMin ? value : mMin;
      }
    }
    return mMin;
  }

  @Override
  public int compare(AftersaleFolder mFirst, AftersaleFolder mSecond) {
    // Null folders go last; two nulls compare equal.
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

    //first check and compare next departure date
    AftersaleSegment firstSegment = mAftersaleTravel.getDepartureSegment();
    AftersaleSegment secondSegment = aftersaleTravel2nd.getDepartureSegment();
    Date firstDepartureDate, secondDepartureDate;

    if (firstSegment == null) {
      return secondSegment == null ? mFirst.pnr.compareTo(mSecond.pnr) : 1;
    } else if (secondSegment == null) {
      return -1;
    }

    firstDepartureDate = firstSegment.departureDate;
    secondDepartureDate = secondSegment.departureDate;

    if (firstDepartureDate == null) {
      return secondDepartureDate == null ? mFirst.pnr.compareTo(mSecond.pnr) : 1;
    } else if (secondDepartureDate == null) {
      return -1;
    }

    AftersaleTravel mInward2nd = mSecond.getInward();
    AftersaleTravel mInward = mFirst.getInward();

    // Same mapping as computeMin, applied to the reference travel's departure: the gap to a future
    // departure, or the stored timestamp for a past one. computeMin may then lower each key with
    // the inward departure.
    Long firstMinInwardDepartureDate = firstDepartureDate.getTime() < mCurrentTimeStamp
                                       ? mCurrentTimeStamp
                                       :
                                       (firstDepartureDate.getTime() - mCurrentTimeStamp);
    Long secondMinInwardDepartureDate = secondDepartureDate.getTime() < mCurrentTimeStamp
                                        ? mCurrentTimeStamp
                                        :
                                        (secondDepartureDate.getTime() - mCurrentTimeStamp);
    firstMinInwardDepartureDate = computeMin(mInward, firstMinInwardDepartureDate);
    secondMinInwardDepartureDate = computeMin(mInward2nd, secondMinInwardDepartureDate);

    // Compares the two keys numerically. For example, reference departures 3 h and 5 h ahead, with
    // the second folder's inward 1 h ahead, give keys of 3 h and 1 h, so the second folder sorts
    // first.
    int result = firstMinInwardDepartureDate.compareTo(secondMinInwardDepartureDate);

    return (result == 0 ? (mFirst.pnr.compareTo(mSecond.pnr)) : result);
  }
}
