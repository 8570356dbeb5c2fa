package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ContactUsActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ContactUsEvents extends HRATrackingAspect<ContactUsActivity> {
	/**
	 * Each resume of the contact screen is pushed to Eulerian and then to Dorrivan.
	 */
	@Override
	protected void onActivityResumed(ContactUsActivity activity) {
		EulerianHelper.pushContactUs();
		DorrivanHelper.pushContactUs();
	}
}
