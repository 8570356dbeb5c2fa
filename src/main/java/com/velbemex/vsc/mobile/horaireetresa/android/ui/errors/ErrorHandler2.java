/*
 * Maps each error kind a screen may hold onto the matching ErrorMessageHandler method, or onto
 * ErrorHandler.handleError for the app's own Error type. Several names reach the same method: both
 * alert entry points use handleAlerts, and handle, handleError and handleUnexpectedError with a
 * service name all use handleRestException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.errors;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.List;

/**
 * The screens' error handler: the names they call, each handed to ErrorMessageHandler (alerts,
 * REST and service errors) or ErrorHandler (app errors).
 */
public class ErrorHandler2 extends ErrorMessageHandler {

    public static void showAlerts(Context context, List<Alert> alerts) {
        handleAlerts(context, alerts);
    }

    public static void handle(Context context, List<Alert> alerts) {
        handleAlerts(context, alerts);
    }

    public void handle(Context context, Error error) {
        ErrorHandler.handleError(context, error);
    }

    public void handle(Context context, com.velbemex.core.model.Error error) {
        handleCoreError(context, error);
    }

    /**
     * Java picks among overloads by the argument's declared type at compile time, so the exception
     * must be held as a ServiceException to reach this one.
     */
    public void handle(Context context, ServiceException exception) {
        handleServiceException(context, exception);
    }

    public void handle(Context context, RuntimeException exception) {
        handleRuntimeException(context, exception);
    }

    public void handle(Context context, RuntimeException exception, String service) {
        handleRestException(context, exception, service);
    }

    public void handleError(Context context, RuntimeException exception, String service) {
        handleRestException(context, exception, service);
    }

    public void handleError(Context context, Throwable throwable) {
        // A non-runtime throwable such as an IOException is wrapped as the cause of a new
        // RuntimeException, a RuntimeException passes as is, and null becomes a RuntimeException
        // with no cause.
        handleRuntimeException(context, throwable instanceof RuntimeException
                ? (RuntimeException) throwable : new RuntimeException(throwable));
    }

    public void handleUnexpectedError(Context context, RuntimeException exception, String service) {
        handleRestException(context, exception, service);
    }
}
