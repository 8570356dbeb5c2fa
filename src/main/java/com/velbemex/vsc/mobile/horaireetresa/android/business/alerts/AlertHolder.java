/*
 * Pairs a value of any type with the list of alerts that go with it; both fields are public and
 * can be reassigned.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.alerts;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.List;

public class AlertHolder<T> {

	public T value;
	public List<Alert> alerts;

	public AlertHolder(T value, List<Alert> alerts) {
		this.value = value;
		this.alerts = alerts;
	}
}
