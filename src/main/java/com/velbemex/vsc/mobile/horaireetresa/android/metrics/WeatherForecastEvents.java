/*
 * Reports WeatherActivity as a weather-forecast page to both analytics helpers from the resume
 * hook inherited from HRATrackingAspect. The class holds one instance made during static
 * initialization; aspectOf returns it, or throws NoAspectBoundException with the saved cause when
 * construction failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WeatherActivity;

import org.aspectj.lang.NoAspectBoundException;

public class WeatherForecastEvents extends HRATrackingAspect<WeatherActivity> {
	public static WeatherForecastEvents ajc$perSingletonInstance = null;
	private static Throwable ajc$initFailureCause;

	static {
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new WeatherForecastEvents();
	}

	public static WeatherForecastEvents aspectOf() {
		// Construction runs only once, in the static initializer, so after a failure every later
		// call throws.
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.WeatherForecastEvents",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	// ======= //
	// Advices //
	// ======= //
	@Override
	protected void onActivityResumed(WeatherActivity activity) {
		EulerianHelper.pushWeatherForecast();
		DorrivanHelper.pushWeatherForecast();
	}

}
