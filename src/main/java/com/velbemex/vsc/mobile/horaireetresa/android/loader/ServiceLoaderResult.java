/*
 * Holds the outcome of a loader's service call: either a response with its alerts, or the
 * ServiceException that ended the call, with the other fields null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.List;

public class ServiceLoaderResult<T> {
    public final ServiceException exception;
    public final List<Alert> alerts;
    public final T response;

    public ServiceLoaderResult(ServiceException exception) {
        this.exception = exception;
        this.alerts = null;
        this.response = null;
    }

    public ServiceLoaderResult(T response, List<Alert> alerts) {
        this.response = response;
        this.alerts = alerts;
        this.exception = null;
    }

    /**
     * Success depends only on the exception, so a successful result may still carry a null
     * response or null alerts.
     */
    public boolean isSuccess() {
        return exception == null;
    }
}
