/*
 * Maps the supplementary service shown by SupplementaryServiceActivity to the older
 * SupplementaryServiceType and reports it through EulerianHelper when the inherited resume hook
 * runs. The service is read from the activity's mTravelSupplementaryService field, so the activity
 * must have set it by then. As in the other tracking classes, one instance is built statically and
 * handed out by aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.SupplementaryServiceActivity;

import org.aspectj.lang.NoAspectBoundException;

public class SupplementaryServiceEvents extends HRATrackingAspect<SupplementaryServiceActivity> {
	public static SupplementaryServiceEvents ajc$perSingletonInstance = null;
	private static Throwable ajc$initFailureCause;

	static {
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new SupplementaryServiceEvents();
	}

	public static SupplementaryServiceEvents aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.SupplementaryServiceEvents",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	// ======= //
	// Advices //
	// ======= //
	@Override
	protected void onActivityResumed(SupplementaryServiceActivity activity) {
		MobileTravelSupplementaryServiceAssociation service = activity.mTravelSupplementaryService;
		// The code is the newer enum; the tracker takes the older one, whose pet service is ANIM. A
		// code that it lacks (SBAG) is not tracked.
		SupplementaryServiceType type;
		// A null service or a null code throws NullPointerException here, before any push.
		switch (service.getCode()) {
			case PET:
				type = SupplementaryServiceType.ANIM;
				break;
			case SBAG:
				return;
			default:
				// A code whose name has no matching constant makes valueOf throw
				// IllegalArgumentException, which this method does not catch.
				type = SupplementaryServiceType.valueOf(service.getCode().name());
				break;
		}
		EulerianHelper.pushOuigo(type);
	}

}
