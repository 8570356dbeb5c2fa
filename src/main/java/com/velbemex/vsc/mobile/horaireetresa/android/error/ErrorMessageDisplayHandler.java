/*
 * Turns service exceptions, alerts and prebuilt Error objects into something the user sees,
 * picking the form from the Error's display mode. Every path ends in displayError. It records the
 * error through ErrorEvents, checks that the context is a live activity, logs the fields, and then
 * shows a popup, a message bloc, a toast or an icon popup, or navigates. The three dialog paths
 * share the fragment tag "dialog", so while a fragment with that tag exists, a new popup error is
 * dropped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.ErrorEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.CommonAlertDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.CommonAlertIconDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.CommonAlertWithCheckboxDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.List;

/**
 * Error handler to display error depending on the display mode
 */
public class ErrorMessageDisplayHandler {

    /**
     * A null context drops the exception without building an Error.
     */
    public void handle(Context context, ServiceException serviceException) {
        if (context != null) {
            Error error = getBuildFromStaticMethod(context, serviceException);
            displayError(context, error);
        }
    }

    /**
     * Instance wrapper around the static XML factory; handle goes through it, so a subclass
     * overriding it changes which Error is displayed.
     */
    public Error getBuildFromStaticMethod(Context context, ServiceException serviceException) {
        return XmlBasedErrorFactory.build(context, serviceException);
    }

    /**
     * Builds the Error from the alert code alone; no other alert field is read here.
     */
    public static void handle(Context context, Alert alert) {
        if (context != null) {
            Error error = XmlBasedErrorFactory.build(context, alert.code);
            displayError(context, error);
        }
    }

    public static void handle(Context context, Error error) {
        displayError(context, error);
    }

    /**
     * Merges all alerts into one Error with MESSAGE display, so the user sees a single bloc
     * instead of one per alert.
     */
    public static void handle(Context context, List<Alert> alerts) {
        if (context != null) {
            StringBuilder messageBuilder = new StringBuilder();
            int cptInfo = 0;
            for (Alert alert : alerts) {
                Error error = XmlBasedErrorFactory.build(context, alert.code);
                // Each message is followed by a newline, so the combined text also ends with one.
                messageBuilder.append(error.message).append('\n');
                if (alert.code.startsWith("INF")) {
                    cptInfo++;
                }
            }

            // The code is INF only when every alert code starts with INF. For example, alerts INF1
            // and INF2 give INF, but INF1 and ERR3 give AGGREGATE (cptInfo 1 against size 2). An
            // empty list also gives INF, since 0 equals 0.
            String code = alerts.size() == cptInfo ? "INF" : "AGGREGATE";
            Error aggregateError =
                    new Error(code, messageBuilder.toString(), Error.Display.MESSAGE, Error.Destination.NONE, null);

            displayError(context, aggregateError);
        }
    }

    private static void displayError(Context context, Error error) {
        // The metrics hook runs first, so the event is recorded even when the activity is
        // finishing and nothing is shown.
        ErrorEvents.aspectOf().beforeDisplayError(context, error);

        // The cast and the fragment transactions that follow need a live activity; otherwise the
        // error is only logged.
        if (!ActivityUtils.isActivityAlive(context)) {
            Log.e("Could not handle error : activity is finishing. Error code was : " + error.code);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;

        // Print error to logs
        Log.i("Error.message => " + error.message);
        Log.i("Error.display => " + error.display);
        Log.i("Error.destination => " + error.destination);
        Log.i("Error.service => " + error.service);

        // Every mode that shows something returns here. NONE applies the destination and then
        // falls through, like any unlisted mode, to the lost-message warning below.
        switch (error.getDisplay()) {
            case POPUP:
                showPopupError(error, activity);
                return;
            case DYNAMIC:
                showDynamicError(error, activity);
                return;
            case MESSAGE:
                // MESSAGE always targets the main message_container bloc.
                showMessageError(error, activity, R.id.message_container);
                return;
            case TOAST:
                showToastError(error, activity);
                return;
            case ICON_POPUP:
                showIconPopupError(error, activity);
                return;
            case NONE:
                applyPredefinedDestination(activity, error);
            default:
                break;
        }

        Log.w("[LOST_MESSAGE]" + error.message + " Could not be displayed, because display is 'NONE'.");
    }

    private static void showDynamicError(Error error, FragmentActivity activity) {
        // Prefers the step-update bloc when the current activity has one, and falls back to a
        // popup otherwise.
        final int userMessageViewId = R.id.step_update_message_container;
        if (ErrorBlocHelper.isUserMessageBlocAvailable(activity, userMessageViewId)) {
            ErrorMessageDisplayHandler.showMessageError(error, activity, userMessageViewId);
        }
        else {
            ErrorMessageDisplayHandler.showPopupError(error, activity);
        }
    }

    private static void showMessageError(Error error, FragmentActivity activity, int containerViewId) {
        ErrorBlocHelper.showUserMessageBloc(activity, error.message, error.getErrorType(), containerViewId);
    }

    private static void showPopupError(Error error, FragmentActivity activity) {
        // Errors marked isAlways skip the hidden-error preference; the others go to the checkbox
        // dialog path, which checks that preference first.
        if (error.isAlways()) {
            showErrorDialogBox(activity, error);
        }
        else {
            showErrorDialogBoxWithPreferences(activity, error);
        }
    }

    private static void showIconPopupError(Error error, FragmentActivity activity) {
        // Same preference rule as showPopupError, applied inline before the liveness check.
        if (!error.isAlways() && SharedPreferencesBusinessService.isHiddenError(activity, error)) { return; }

        if (!ActivityUtils.isActivityAlive(activity)) { return; }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment dialog = fm.findFragmentByTag("dialog");
        // The shared tag keeps a second error dialog from stacking on one already added; the new
        // error is dropped, not queued.
        if (dialog == null) {
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragment fragmentDialog = CommonAlertIconDialogFragment.newInstance(error);

            ft.add(fragmentDialog, "dialog");
            // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
            // has saved its state.
            ft.commitAllowingStateLoss();
        }
    }

    private static void showToastError(Error error, FragmentActivity activity) {
        // The toast is skipped for an empty message, but the destination is still applied, so such
        // an error can still navigate.
        if (!error.message.isEmpty()) {
            Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show();
        }
        applyPredefinedDestination(activity, error);
    }

    /**
     * Also reached from the toast and NONE paths, so it checks liveness itself before starting any
     * activity.
     */
    public static void applyPredefinedDestination(FragmentActivity activity, Error error) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            Log.e("Could not handle error : activity is finishing. Error code was : " + error.code);
            return;
        }

        Error.Destination destination = error.destination;
        switch (destination) {
            case MY_TICKETS:
                activity.startActivity(Intents.myTickets(activity));
                break;

            case PAYMENT_IRREVERSIBLE_ERROR:
                activity.startActivity(Intents.irreversiblePaymentError(activity, error));
                break;

            case HOME:
                activity.startActivity(Intents.home(activity));
                break;

            case EXIT:
                activity.startActivity(Intents.exit(activity));
                break;

            case BACK:
                // BACK closes the current activity instead of starting a new one.
                activity.finish();
                break;

            default:
                Log.i("No destination to apply for this error.");
        }
    }

    private static void showErrorDialogBox(FragmentActivity activity, Error error) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            Log.e("Could not handle error : activity is finishing. Error code was : " + error.code);
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment dialog = fm.findFragmentByTag("dialog");
        if (dialog == null) {
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragment fragmentDialog = CommonAlertDialogFragment.newInstance(error);

            ft.add(fragmentDialog, "dialog");
            ft.commitAllowingStateLoss();
        }
    }

    private static void showErrorDialogBoxWithPreferences(FragmentActivity activity, Error error) {
        // No liveness check here; within this class it is reached only through displayError, which
        // has already checked.
        if (SharedPreferencesBusinessService.isHiddenError(activity, error)) { return; }

        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment dialog = fm.findFragmentByTag("dialog");
        if (dialog == null) {
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragment fragmentDialog = CommonAlertWithCheckboxDialogFragment.newInstance(error);

            ft.add(fragmentDialog, "dialog");
            ft.commitAllowingStateLoss();
        }
    }
}
