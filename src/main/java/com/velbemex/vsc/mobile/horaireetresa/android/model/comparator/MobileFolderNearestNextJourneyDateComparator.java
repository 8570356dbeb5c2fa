/*
 * Orders booking folders so that the soonest next departure comes first. It checks four levels in
 * turn: the folder, its outward journey, that journey's departure segment, and the segment's
 * departure date. At each level, a folder missing the item sorts after one that has it, and two
 * folders both missing it are ordered by pnr. When both folders have dates, each gets a key of
 * milliseconds until departure, which computeMin lowers to the inward departure time when that is
 * sooner; the smaller key comes first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.comparator;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;

import java.util.Comparator;
import java.util.Date;

public class MobileFolderNearestNextJourneyDateComparator
        implements Comparator<MobileFolder> {

    /**
     * Captured once per instance, so every comparison in one sort uses the same "now" and the
     * order stays consistent. A fresh instance is needed to sort against the current time.
     */
    private final long mCurrentTimeStamp = new Date().getTime();

    @Override
    public int compare(MobileFolder folder1, MobileFolder folder2) {
        // Null folders go last: null against non-null returns 1, non-null against null returns -1,
        // and two nulls compare equal.
        if (folder1 == null) {
            if (folder2 == null) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (folder2 == null) {
                return -1;
            } else {
                //if both folder have at least one journey
                if (folder1.outward == null) {
                    if (folder2.outward == null) {
                        //both do not have journey, so order them via their reference
                        return folder1.pnr.compareTo(folder2.pnr);
                    } else {
                        return 1;
                    }
                } else {
                    if (folder2.outward == null) {
                        return -1;
                    } else {
                        // A null departure segment is ranked like a missing outward journey, after
                        // any folder that has one.
                        MobileSegment outwardSegment1 = folder1.outward.getDepartureSegment();
                        MobileSegment outwardSegment2 = folder2.outward.getDepartureSegment();
                        //if both folder contains segments
                        if (outwardSegment1 == null) {
                            if (outwardSegment2 == null) {
                                //both do not have segment, so order them via their reference
                                return folder1.pnr.compareTo(folder2.pnr);
                            } else {
                                return 1;
                            }
                        } else {
                            if (outwardSegment2 == null) {
                                return -1;
                            } else {
                                Date departureDate1 = outwardSegment1.departureDate;
                                Date departureDate2 = outwardSegment2.departureDate;

                                //if both segment have departure date
                                if (departureDate1 == null) {
                                    if (departureDate2 == null) {
                                        //order them via their reference
                                        return folder1.pnr.compareTo(folder2.pnr);
                                    } else {
                                        return 1;
                                    }
                                } else {
                                    if (departureDate2 == null) {
                                        return -1;
                                    } else {
                                        //so the two folders have journeys and more precisely segments
                                        MobileJourney inward1 = folder1.inward;
                                        MobileJourney inward2 = folder2.inward;

                                        // The key is the time left before departure. A departure
                                        // already in the past gets mCurrentTimeStamp itself, the
                                        // epoch milliseconds of now, which is very large, so past
                                        // trips sort after nearly all upcoming ones. Example: with
                                        // now at 1,000,000, departures at 1,300,000 and 900,000
                                        // give keys 300,000 and 1,000,000, so the upcoming one
                                        // comes first.
                                        Long diffDepartureTime1 = departureDate1.getTime() < mCurrentTimeStamp ?
                                                mCurrentTimeStamp : departureDate1.getTime() - mCurrentTimeStamp;
                                        Long diffDepartureTime2 = departureDate2.getTime() < mCurrentTimeStamp ?
                                                mCurrentTimeStamp : departureDate2.getTime() - mCurrentTimeStamp;

                                        // A folder whose outward departure is past but whose
                                        // return leaves in two hours gets the key 7,200,000
                                        // instead of mCurrentTimeStamp.
                                        diffDepartureTime1 = computeMin(inward1, diffDepartureTime1);
                                        diffDepartureTime2 = computeMin(inward2, diffDepartureTime2);

                                        // Equal keys, such as two folders that are both entirely
                                        // in the past, fall back to pnr order.
                                        int comparison = diffDepartureTime1.compareTo(diffDepartureTime2);
                                        if (comparison == 0) {
                                            //order them via their reference
                                            return folder1.pnr.compareTo(folder2.pnr);
                                        } else {
                                            return comparison;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the smaller of the given key and the inward departure's key, which uses the same
     * past-departure rule. A null inward journey, segment or date leaves the key unchanged.
     */
    private Long computeMin(MobileJourney inward, Long diffDepartureTime) {
        if (inward != null) {
            MobileSegment inwardSegment = inward.getDepartureSegment();
            if (inwardSegment != null && inwardSegment.departureDate != null) {
                Date departureDate = inwardSegment.departureDate;
                Long inwardDate = departureDate.getTime() < mCurrentTimeStamp ?
                        mCurrentTimeStamp : departureDate.getTime() - mCurrentTimeStamp;
                if(inwardDate < diffDepartureTime) {
                    diffDepartureTime = inwardDate;
                }
            }
        }
        return diffDepartureTime;
    }
}
