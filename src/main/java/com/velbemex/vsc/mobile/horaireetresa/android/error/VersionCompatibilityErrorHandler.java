/*
 * Reacts to app-version incompatibility in two ways: a service exception opens a mandatory-update
 * dialog, while alerts only raise a new-version notification. The notification path uses the
 * shared ApplicationStatus from Environment as a latch, so it fires only when the status changes
 * to SHOULD_UPDATE.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.ApplicationStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.NotificationsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.MandatoryUpdateVersionAlertDialog;

import java.util.List;

/**
 * Error handler to notify of an app version incompatibility.
 */
public class VersionCompatibilityErrorHandler {

    public static void handle(Context context, ServiceException serviceException) {
        // The dialog is shown only for a FragmentActivity context; any other context, including
        // null, drops it without notice.
        if (context != null && context instanceof FragmentActivity) {
            MandatoryUpdateVersionAlertDialog.newInstance(serviceException.code, serviceException.alternativeUrl)
                    .showDialog((FragmentActivity) context);
        }
    }

    public static void handle(Context context, Alert alert) {
        // The alert's content is not used; only the context matters.
        notifyAlert(context);
    }

    public static void handle(Context context, List<Alert> alerts) {
        // Once the first alert sets the status, later alerts find SHOULD_UPDATE and do nothing, so
        // a list yields at most one notification.
        for (Alert alert : alerts) {
            handle(context, alert);
        }
    }

    private static void notifyAlert(Context context) {
        // Notification
        Environment environment = Environment.get();
        ApplicationStatus applicationStatus = environment.applicationStatus;
        // Update notification if the update version status changes
        if (!ApplicationStatus.UpdateVersionStatus.SHOULD_UPDATE.equals(applicationStatus.currentStatus)) {
            // The status is set before notifying, so repeated alerts stay silent until other code
            // changes the status.
            applicationStatus.currentStatus = ApplicationStatus.UpdateVersionStatus.SHOULD_UPDATE;
            NotificationsBusinessService.notifyNewVersionAvailable(context);
        }
    }
}
