/*
 * Orders folders by the departure date of the outward journey's departure segment, earliest first.
 * At each step of that chain (folder, outward journey, departure segment, date) a null value sorts
 * after a non-null one, and when both are null or the dates are equal the pnr values decide the
 * order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.comparator;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;

import java.util.Comparator;
import java.util.Date;

public class MobileFolderDepartureDateComparator implements Comparator<MobileFolder> {

	@Override
	public int compare(MobileFolder mobileFolder1, MobileFolder mobileFolder2) {
		// Null folders go last: (null, X) returns 1 and (X, null) returns -1, so a sorted list
		// ends with its nulls.
		if (mobileFolder1 == null) {
    		if (mobileFolder2 == null) {
    			return 0;
    		} else {
    			return 1;
    		}
    	} else if (mobileFolder2 == null) {
    		return -1;
    	}
		MobileJourney mJourney1 = mobileFolder1.outward;
		MobileJourney mJourney2 = mobileFolder2.outward;
		if (mJourney1 == null) {
			if (mJourney2 == null) {
    			// Both folders lack an outward journey, so only pnr is left to order them
    			// consistently.
    			return mobileFolder1.pnr.compareTo(mobileFolder2.pnr);
    		} else {
    			return 1;
    		}
    	} else if (mJourney2 == null) {
    		return -1;
    	}
		MobileSegment mSegment1 = mJourney1.getDepartureSegment();
		MobileSegment mSegment2 = mJourney2.getDepartureSegment();
		if (mSegment1 == null) {
    		if (mSegment2 == null) {
    			return mobileFolder1.pnr.compareTo(mobileFolder2.pnr);
    		} else {
    			return 1;
    		}
    	} else if (mSegment2 == null) {
    		return -1;
    	}
		Date deptDate1 = mSegment1.departureDate;
		Date deptDate2 = mSegment2.departureDate;
		if (deptDate1 == null) {
    		if (deptDate2 == null) {
    			return mobileFolder1.pnr.compareTo(mobileFolder2.pnr);
    		} else {
    			return 1;
    		}
    	} else if (deptDate2 == null) {
    		return -1;
    	} else {
    		// Example: a 08:00 departure against a 09:00 one gives a negative value and comes
    		// first; two 08:00 departures fall through to the pnr comparison.
    		int compareValue = deptDate1.compareTo(deptDate2);
    		if (compareValue == 0) {
    			return mobileFolder1.pnr.compareTo(mobileFolder2.pnr);
    		} else {
    			return compareValue;
    		}
    	}
	}
}
