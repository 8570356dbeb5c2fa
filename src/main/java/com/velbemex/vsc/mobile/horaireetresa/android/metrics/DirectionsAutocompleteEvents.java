package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DirectionsAutocompleteActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class DirectionsAutocompleteEvents extends HRATrackingAspect<DirectionsAutocompleteActivity> {

    private static final DirectionsAutocompleteEvents INSTANCE = new DirectionsAutocompleteEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static DirectionsAutocompleteEvents aspectOf() {
        return INSTANCE;
    }
	/**
	 * Each resume of the autocomplete screen is pushed to Eulerian and then to Dorrivan.
	 */
	@Override
	protected void onActivityResumed(DirectionsAutocompleteActivity activity) {
		EulerianHelper.pushDirectionsAutocomplete();
		DorrivanHelper.pushDirectionsAutocomplete();
	}
}
