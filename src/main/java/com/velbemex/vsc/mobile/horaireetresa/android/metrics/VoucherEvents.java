/*
 * Reports VoucherActivity to both EulerianHelper and DorrivanHelper each time the inherited resume
 * hook fires, using no data from the activity. The static initializer builds the one instance and
 * keeps any Throwable it raises, which aspectOf attaches to NoAspectBoundException when no
 * instance exists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.VoucherActivity;

import org.aspectj.lang.NoAspectBoundException;

public class VoucherEvents extends HRATrackingAspect<VoucherActivity> {
	public static VoucherEvents ajc$perSingletonInstance = null;
	private static Throwable ajc$initFailureCause;

	static {
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new VoucherEvents();
	}

	public static VoucherEvents aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.VoucherEvents",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	// ======= //
	// Advices //
	// ======= //
	@Override
	protected void onActivityResumed(VoucherActivity activity) {
		// Eulerian is pushed before Dorrivan; a throw from the first call skips the second.
		EulerianHelper.pushVoucher();
		DorrivanHelper.pushVoucher();
	}

}
