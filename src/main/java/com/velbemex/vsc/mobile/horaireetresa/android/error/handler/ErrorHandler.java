/*
 * Shows a legacy Error to the user and then, depending on the error, moves the user to another
 * screen. Every entry point builds or converts an Error and funnels it into displayError. The
 * entry points are handleError, showAggregatedErrors, the Listener display callback, and the
 * handleCore and handleServiceException instance methods. displayError picks a popup, inline
 * message, toast, captcha screen or bare destination from the error's display type. Popups go
 * through a single dialog tag, so only one error dialog is added at a time. Toasts and NONE
 * displays call applyDestination afterwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error.handler;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbemex.core.model.ErrorCodes;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageDisplayHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ErrorDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import events.error.ErrorEvent;
import events.error.ErrorTrackerKt;
import app.hra.base.BaseHraActivity;
import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import app.error.model.Destination;
import app.error.model.DisplayableError;
import app.error.model.Listener;
import app.error.model.ErrorMapper;
import app.ui.text.ViewUtilsKt;
import app.ui.dimens.Logger2;
import app.ui.errors.ErrorPresenter;

import java.util.List;

public class ErrorHandler implements Listener {
    /**
     * Navigates after an error, and does nothing when the activity can no longer show a dialog.
     * The error's own destination is used unless the activity is a BaseActivity showing a helper
     * view and the error is of type ERROR; then the helper view's destination replaces it. EXIT
     * and HOME start the same intent, and BACK just finishes the current activity.
     */
    public static void applyDestination(FragmentActivity activity, Error error) {
        if (!ViewUtilsKt.canShowDialog(activity)) {
            Logger2.logError("Could not handle error : activity is finishing. Error code was : " + error.code);
            return;
        }

        Error.Destination destination = error.destination;

        if (activity instanceof BaseActivity && Error.ErrorType.ERROR.equals(error.getErrorType())) {
            // Use the destination of the current helper view when there is one
            BaseHraActivity hraActivity = (BaseActivity) activity;
            if (hraActivity.getHelperView() != null) {
                destination = ErrorMappingKt.toLegacy(hraActivity.getHelperView());
            }
        }

        switch (destination) {
            case PAYMENT_IRREVERSIBLE_ERROR:
                activity.startActivity(NavigationIntents.openErrorScreen(activity, error));
                break;
            case MY_TICKETS:
                activity.startActivity(NavigationIntents.openExternalScreen(activity));
                break;
            case EXIT:
                activity.startActivity(NavigationIntents.openExternalTrue(activity));
                break;
            case BACK:
                activity.finish();
                break;
            case HOME:
                activity.startActivity(NavigationIntents.openExternalTrue(activity));
                break;
            case NONE:
            default:
                Logger2.logInfo("No destination to apply for this error.");
                break;
        }
    }

    @NonNull
    public static GenericDialogFragment buildErrorDialog(FragmentActivity activity, Error error) {
        DialogData.Builder builder = new DialogData.Builder();
        builder.setTitle(activity.getString(R.string.alertResa_popup_ko));
        builder.setMessage(error.message);
        builder.setPositiveButtonText(activity.getString(R.string.common_close));
        // The "don't display" checkbox is offered only for errors not flagged always, which are
        // also the only errors showPopup checks against the hidden state in AppPreferences2.
        if (!error.isAlways()) {
            builder.setCheckBox(activity.getResources().getString(R.string.common_errorpopup_dont_display_message), false);
        }
        // The Error is passed along with the dialog data, so the fragment receives the error it
        // shows.
        return ErrorDialogFragment.newInstance(builder.build(), error);
    }

    /**
     * Single path for every display. It bails out when no dialog can be shown, tracks the error,
     * then switches on the display type. A screen built on the support library's activity
     * (HRAActivity) shows it through ErrorMessageDisplayHandler.
     */
    private static void displayError(@NonNull Context context, @NonNull Error error) {
        // A support-library activity is handed off before the dialog check and before tracking, so
        // the steps below apply only to other contexts.
        if (context instanceof android.support.v4.app.FragmentActivity) {
            ErrorMessageDisplayHandler.handle(context, error);
            return;
        }
        if (!ViewUtilsKt.canShowDialog(context)) {
            Logger2.logError("Could not handle error : activity is finishing. Error code was : " + error.code);
            return;
        }

        // Tracking happens before any display, with the category derived from the code, so even an
        // error whose display is NONE is counted.
        ErrorTrackerKt.trackError(new ErrorEvent(error.code, error.service, error.always, null, null,
                ErrorCodes.INSTANCE.getErrorCategoryFromCode(error.code)));

        // Past the dialog check, the context must be a FragmentActivity; any other Context type
        // fails this cast with ClassCastException.
        final FragmentActivity activity = (FragmentActivity) context;

        Logger2.logInfo("Error.message => " + error.message);
        Logger2.logInfo("Error.display => " + error.display);
        Logger2.logInfo("Error.destination => " + error.destination);
        Logger2.logInfo("Error.service => " + error.service);

        // ICON_POPUP and POPUP share the same dialog. DYNAMIC chooses between inline and popup at
        // run time. NONE skips display but still applies the destination.
        switch (error.getDisplay()) {
            case ICON_POPUP:
            case POPUP:
                showPopup(error, activity);
                break;

            case MESSAGE:
                showInlineMessage(error, activity, R.id.user_message);
                break;

            case MESSAGE_WITH_MORE_INFO:
                showInlineMessageWithInfo(error, activity, R.id.user_message);
                break;

            case DYNAMIC:
                showDynamicError(error, activity);
                break;

            case TOAST:
                showToast(error, activity);
                break;

            case CAPTCHA:
                // CAPTCHA opens a separate screen and applies no destination.
                context.startActivity(NavigationIntents.openRequestScreen(context));
                break;

            case NONE:
                applyDestination(activity, error);
                break;

            default:
                Logger2.logWarning("[LOST_MESSAGE]" + error.message + " Could not be displayed, because display is 'NONE'.");
        }
    }

    public static void handleError(@NonNull Context context, @NonNull Error error) {
        displayError(context, error);
    }

    /**
     * Merges several alert codes into one inline MESSAGE error. Each code is mapped to its message
     * and appended on its own line, but a message already found anywhere in the buffer, even
     * inside a longer one, is skipped. Example: for codes INF_1 and ERR_2 that both map to
     * "Delay", the text is "Delay" once and nbrInfo is 1 of 2, so the code is AGGREGATE.
     */
    public static void showAggregatedErrors(Context context, List<String> codes) {
        // A null context is ignored silently; codes must be non-null.
        if (context == null) {
            return;
        }

        StringBuilder buff = new StringBuilder();
        int nbrInfo = 0;
        for (String code : codes) {
            Error error = ErrorCodeMapper.mapCode(context, code);
            if (buff.indexOf(error.message) == -1) {
                if (buff.length() > 0) {
                    buff.append('\n');
                }
                buff.append(error.message);
            }
            if (code.startsWith("INF")) {
                nbrInfo++;
            }
        }

        // "INF" only when every code is an information code
        String errorCode = "INF";
        // An empty list also yields INF, with an empty message.
        if (codes.size() != nbrInfo) {
            errorCode = "AGGREGATE";
        }
        // Destination NONE means this message never navigates, and display MESSAGE puts it in the
        // R.id.user_message area.
        Error error = new Error(errorCode, buff.toString(), Error.Display.MESSAGE, Error.Destination.NONE, null);
        displayError(context, error);
    }

    /**
     * Uses the inline error area only when the screen has a user message view with id
     * error_user_message; otherwise it falls back to a popup.
     */
    private static void showDynamicError(final Error error, final FragmentActivity activity) {
        if (UserMessages.hasUserMessage(activity, R.id.error_user_message)) {
            showInlineMessage(error, activity, R.id.error_user_message);
        } else {
            showPopup(error, activity);
        }
    }

    private static void showInlineMessage(Error error, FragmentActivity activity, @IdRes int messageHelperId) {
        UserMessages.showMessageWithId(activity, error.message, error.getErrorType(), messageHelperId);
    }

    private static void showInlineMessageWithInfo(Error error, FragmentActivity activity, @IdRes int messageHelperId) {
        UserMessages.showWarningWithMoreInfo(activity, null, error, messageHelperId);
    }

    private static void showPopup(Error error, FragmentActivity activity) {
        boolean errorAlways = error.isAlways();
        // True when the user has hidden this error; errors flagged always ignore this.
        boolean hasError = AppPreferences2.isErrorHidden(error);
        if (ViewUtilsKt.canShowDialog(activity) && (errorAlways || !hasError)) {
            FragmentManager fm = activity.getSupportFragmentManager();
            // Only one fragment may hold this tag. A second error arriving while such a dialog is
            // present is dropped rather than stacked, and this includes an upgrade dialog from
            // VersionErrorHelper, which uses the same tag.
            if (fm.findFragmentByTag("dialog-fragment-tag") == null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(buildErrorDialog(activity, error), "dialog-fragment-tag");
                ft.commit();
            }
        }
    }

    private static void showToast(Error error, FragmentActivity activity) {
        // An empty message shows no toast, but the destination is still applied.
        if (!error.message.isEmpty()) {
            Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show();
        }

        applyDestination(activity, error);
    }

    /**
     * Adapts the Listener callback. Display and destination are converted by enum constant name,
     * so only names that the legacy enums also define carry over. A null or unknown display
     * becomes POPUP, and a null or unknown destination becomes HOME, which sends the user home.
     */
    @Override
    public void display(Activity activity, DisplayableError displayableError) {
        Error.Display display;
        try {
            display = Error.Display.valueOf(displayableError.getDisplay().name());
        } catch (IllegalArgumentException | NullPointerException e) {
            display = Error.Display.POPUP;
        }
        Error.Destination destination;
        try {
            destination = Error.Destination.valueOf(displayableError.getDestination().name());
        } catch (IllegalArgumentException | NullPointerException e) {
            destination = Error.Destination.HOME;
        }

        Error error = new Error(displayableError.getCode(),
                displayableError.getMessage(),
                display,
                destination,
                displayableError.getService());
        // Goes through handleError, so the same tracking and display rules apply as for any other
        // error.
        handleError(activity, error);
    }

    @NonNull
    public Error convertCoreError(Context context, com.velbemex.core.model.Error error) {
        return ErrorCodeMapper.mapCoreError(context, error);
    }

    @NonNull
    public Error convertServiceException(Context context, ServiceException exception) {
        return ErrorCodeMapper.mapServiceException(context, exception);
    }

    public void handleCoreError(Context context, com.velbemex.core.model.Error error) {
        if (context == null) {
            return;
        }

        // Unlike convertCoreError, the code here comes from ErrorPresenter.mapErrorCode, and the
        // error's message rather than its label fills the message text.
        Error legacyError = ErrorMappingKt.toLegacyError(ErrorMapper.createWithArgs
                (context, ErrorPresenter.mapErrorCode(error), error.getMessage(),
                        error.getService()));

        displayError(context, legacyError);
    }

    public void handleCoreErrorWithCallback(Context context, com.velbemex.core.model.Error error, Destination destinationType) {
        if (context == null) {
            return;
        }

        // Same as handleCoreError, but also passes the caller's destination to ErrorMapper.create.
        Error legacyError = ErrorMappingKt.toLegacyError(ErrorMapper.create(context, ErrorPresenter.mapErrorCode(error), error.getMessage(),
                error.getService(), destinationType));

        displayError(context, legacyError);
    }

    public void handleServiceException(Context context, ServiceException exception) {
        if (context == null) {
            return;
        }

        // Uses ErrorCodeMapper's type-string mapping, so a missing code falls back to a code
        // chosen from the exception type.
        Error error = convertServiceException(context, exception);
        displayError(context, error);
    }
}
