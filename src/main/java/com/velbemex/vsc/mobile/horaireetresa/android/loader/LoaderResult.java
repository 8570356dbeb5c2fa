/*
 * Carries either a loaded value with its alerts or a ServiceException. Each constructor sets the
 * other case's fields to null, and isSuccess tells the two cases apart by error alone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.List;

public class LoaderResult<T> {

	public final List<Alert> alerts;

	public final ServiceException error;

	public final T data;

	public LoaderResult(ServiceException error) {
		this.error = error;
		alerts = null;
		data = null;
	}

	public LoaderResult(T data, List<Alert> alerts) {
		this.data = data;
		this.alerts = alerts;
		error = null;
	}

	public boolean isSuccess() {
		// A success built with null data still reports true, and so does the error constructor if
		// it is given null.
		return error == null;
	}
}
