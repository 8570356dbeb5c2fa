/*
 * Reports the exchange confirmation screen: on each resume of ConfirmExchangeActivity,
 * onActivityResumed sends one event to Eulerian and one to Dorrivan.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmExchangeActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ConfirmExchangeEvents extends HRATrackingAspect<ConfirmExchangeActivity> {

	/**
	 * Each resume sends the exchange confirmation to both Eulerian and Dorrivan, Eulerian first.
	 */
	@Override
	protected void onActivityResumed(ConfirmExchangeActivity activity) {
		// Neither call takes any data from the activity.
		EulerianHelper.pushExchangeConfirmation();
		DorrivanHelper.pushExchangeConfirmation();
	}
}
