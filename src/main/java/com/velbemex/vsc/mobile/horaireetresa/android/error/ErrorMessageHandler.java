/*
 * Routes service failures and server alerts either to the version-compatibility handler or to
 * ErrorMessageDisplayHandler, using VersionErrorHelper on the exception or the alert code. REST
 * errors are first converted to ServiceException, and any other runtime exception is rethrown to
 * the caller. Alert lists are split, so generic alerts reach the user as one combined message
 * while version alerts are handled separately.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.VersionErrorHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Error handler class that handle :
 * - exceptions
 * - alerts
 */
public class ErrorMessageHandler {

    /**
     * Per-instance display handler used by the ServiceException path; the static alert paths call
     * ErrorMessageDisplayHandler's static methods instead.
     */
    public ErrorMessageDisplayHandler errorMessageDisplayHandler = new ErrorMessageDisplayHandler();

    public ErrorMessageHandler() {
    }

    public void handleException(Context context, RuntimeException e) {
        // The service name is left null.
        handleException(context, e, null);
    }

    /**
     * Converts a {@link ResaRestError} to a {@link ServiceException} tagged with the service name,
     * then handles it. Any other exception is rethrown.
     *
     * @param context
     * @param e
     * @param serviceName
     */
    public void handleException(Context context, RuntimeException e, String serviceName) {
        if(e instanceof ResaRestError){
            ResaRestError error = (ResaRestError) e;
            // The converter maps the REST error to a ServiceException; the service name is set
            // afterwards, replacing any value the conversion gave it.
            ServiceException exception = Adapters.from(error, new RestClient.ServiceExceptionConvert());
            exception.service = serviceName;
            handleException(context, exception);
        }else {
            // Exceptions that are not REST errors propagate unchanged.
            throw e;
        }
    }

    /**
     * /!\ Should be invoked in the main thread.
     */
    public void handleException(Context context, ServiceException serviceException) {
        // Upgrade errors get the mandatory-update dialog instead of the normal display.
        if (VersionErrorHelper.isUpgradeServiceError(serviceException)) {
            VersionCompatibilityErrorHandler.handle(context, serviceException);
        }
        else {
            errorMessageDisplayHandler.handle(context, serviceException);
        }
    }

    public static void handleAlert(Context context, Alert alert) {
        // A null alert is ignored.
        if (alert != null) {
            if (VersionErrorHelper.isVersionAlertCode(alert.code)) {
                VersionCompatibilityErrorHandler.handle(context, alert);
            }
            else {
                ErrorMessageDisplayHandler.handle(context, alert);
            }
        }
    }

    public static void handleAlerts(Context context, List<Alert> alerts) {
        if (!CollectionUtils.isEmpty(alerts)) {
            // A single alert skips the split below; if that alert is null, handleAlert ignores it.
            if (alerts.size() == 1) {
                // No need to do a specific treatment over alerts.
                handleAlert(context, alerts.get(0));
            }
            else {
                // Create different lists with compatibility and generic alerts.
                List<Alert> genericAlertsList = new ArrayList<>();
                List<Alert> versionCompatibilityList = new ArrayList<>();
                for (Alert alert : alerts) {
                    // Null entries are logged to Crashlytics and skipped, so they never reach the
                    // version check or the aggregation.
                    if (alert == null) {
                        Crashlytics.log("alert == null in alerts");
                        continue;
                    }
                    else if (VersionErrorHelper.isVersionAlertCode(alert.code)) {
                        versionCompatibilityList.add(alert);
                    }
                    else {
                        genericAlertsList.add(alert);
                    }
                }

                // Display generic alerts.
                if (!genericAlertsList.isEmpty()) {
                    // All generic alerts become one combined message.
                    ErrorMessageDisplayHandler.handle(context, genericAlertsList);
                }
                // Display compatibility alerts.
                VersionCompatibilityErrorHandler.handle(context, versionCompatibilityList);
            }
        }
    }
}
