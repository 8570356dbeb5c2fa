/*
 * Maps an hour to a band: up to 10 is MORNING, 11 to 16 AFTERNOON, later EVENING.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum TimeOfDay {

	MORNING,
	AFTERNOON,
	EVENING;

	public static TimeOfDay getByHourOfDay(int hourOfDay) {
		if (hourOfDay <= 10) {
			return TimeOfDay.MORNING;
		} else if (hourOfDay <= 16) {
			return TimeOfDay.AFTERNOON;
		}
		return TimeOfDay.EVENING;
	}

}
