package com.velbemex.vsc.mobile.horaireetresa.android.error;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;

/**
 * Error handler to display error on a {@link UserMessage} bloc
 */
public class ErrorBlocHelper {

    /**
     * Display a user message.
     *
     * @param activity
     * @param errorMessageParent
     * @param message
     * @param type
     * @param containerViewId
     */
    public static void showUserMessageBloc(Activity activity, View errorMessageParent, String message, UserMessage.MessageType type, int containerViewId) {

        // The bloc is looked up under errorMessageParent when one is given, otherwise in the whole
        // activity. If no view matches, nothing happens.
        UserMessage errorBloc = getUserMessage(activity, errorMessageParent, containerViewId);
        if (errorBloc != null) {
            errorBloc.setVisibility(View.VISIBLE);
            errorBloc.setType(type);
            errorBloc.setText(message);

            // getDrawingRect gives the bloc's bounds in its own coordinates, which is what
            // requestRectangleOnScreen expects, so scrolling ancestors bring the bloc into view.
            Rect targetRect = new Rect();
            errorBloc.getDrawingRect(targetRect);
            errorBloc.requestRectangleOnScreen(targetRect);
        }
    }

    /**
     * Check if the user message bloc is available.
     *
     * @param activity The activity in which we search for the bloc.
     * @param containerViewId The id of the user message bloc.
     * @return true if the bloc is available.
     */
    public static boolean isUserMessageBlocAvailable(Activity activity, int containerViewId) {
        // Only the activity is searched here, never a sub-view.
        return getUserMessage(activity, null, containerViewId) != null;
    }

    /**
     * Get a user message bloc.
     *
     * @param activity The activity owning the user message.
     * @param errorMessageParent
     * @param containerViewId The id of the user message bloc.
     * @return The user message represented by containerViewId.
     */
    public static UserMessage getUserMessage(Activity activity, View errorMessageParent, int containerViewId) {
        // The view with containerViewId must be a UserMessage, or the cast throws
        // ClassCastException. A missing view yields null.
        UserMessage errorBloc = null;
        if (errorMessageParent != null) {
            errorBloc = (UserMessage) errorMessageParent.findViewById(containerViewId);
        }
        else {
            errorBloc = (UserMessage) activity.findViewById(containerViewId);
        }
        return errorBloc;
    }

    /**
     * Display a user message bloc.
     *
     * @param parent Parent view of the message bloc.
     * @param message Message to display.
     * @param type Type of the message to display.
     */
    public static void showUserMessageBloc(View parent, CharSequence message, UserMessage.MessageType type) {
        // Behaves like the activity variant, but always targets R.id.message_container under
        // parent.
        UserMessage errorBloc = (UserMessage) parent.findViewById(R.id.message_container);
        if (errorBloc != null) {
            errorBloc.setVisibility(View.VISIBLE);
            errorBloc.setType(type);
            errorBloc.setText(message);

            Rect targetRect = new Rect();
            errorBloc.getDrawingRect(targetRect);
            errorBloc.requestRectangleOnScreen(targetRect);
        }
    }

    /**
     * Walks the whole hierarchy depth-first. A TextInputLayout is itself a ViewGroup, so its
     * children are visited too and nested layouts are also cleared.
     */
    public static void cleanTextInputLayoutErrorFields(ViewGroup viewGroup){
        View currentView;
        int count    = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            currentView = viewGroup.getChildAt(i);
            if (currentView instanceof TextInputLayout) {
                ((TextInputLayout)currentView).setError(null);
                ((TextInputLayout)currentView).setErrorEnabled(false);
                currentView.clearFocus();
            }
            if (currentView instanceof ViewGroup) {
                ViewGroup v = (ViewGroup) currentView;
                if(v.getChildCount() > 0){
                    cleanTextInputLayoutErrorFields(v);
                }
            }
        }

    }

    /**
     * Allows the error bloc to not be displayed.
     *
     * @param parentActivity Parent activity of the error bloc.
     */
    public static void cleanErrorBloc(Activity parentActivity) {
        // All three overloads tolerate a missing bloc, because cleanBloc ignores null.
        UserMessage userMessageView = (UserMessage) parentActivity.findViewById(R.id.message_container);
        cleanBloc(userMessageView);
    }

    /**
     * Allows the error bloc to not be displayed.
     *
     * @param parentView Parent view of the error bloc.
     */
    public static void cleanErrorBloc(View parentView) {
        UserMessage userMessageView = (UserMessage) parentView.findViewById(R.id.message_container);
        cleanBloc(userMessageView);
    }

    /**
     * Allows the error bloc to not be displayed.
     *
     * @param parentActivity Parent activity of the error bloc.
     * @param viewId id of the message view
     */
    public static void cleanErrorBloc(Activity parentActivity, int viewId) {
        UserMessage userMessageView = (UserMessage) parentActivity.findViewById(viewId);
        cleanBloc(userMessageView);
    }

    /**
     * private method to factorise clean bloc code.
     *
     * @param userMessageView
     */
    private static void cleanBloc(UserMessage userMessageView) {
        // GONE, unlike INVISIBLE, releases the bloc's layout space. Resetting the text means
        // making the bloc visible again shows no old message.
        if (userMessageView != null) {
            userMessageView.setVisibility(View.GONE);
            userMessageView.setText("");
        }
    }


    /**
     * Both overloads search the whole activity, not a sub-view.
     */
    public static void showUserMessageBloc(Activity activity, String message, Error.ErrorType errorType) {
        ErrorBlocHelper.showUserMessageBloc(activity, null, message, errorType, R.id.message_container);
    }

    public static void showUserMessageBloc(Activity activity, String message, Error.ErrorType errorType, int containerViewId) {
        ErrorBlocHelper.showUserMessageBloc(activity, null, message, errorType, containerViewId);
    }

    /**
     * Display in a user message the message associated to the error type.
     *
     * @param activity
     * @param errorMessageParent
     * @param message
     * @param errorType
     * @param containerViewId
     */
    private static void showUserMessageBloc(Activity activity, View errorMessageParent, String message, Error.ErrorType errorType, int containerViewId) {

        // WARN and CDN show as WARNING and INFO shows as INFO. ERROR, any other type and null
        // fall back to ERROR. equals is called on the constants, so a null errorType does not
        // throw.
        UserMessage.MessageType type = UserMessage.MessageType.ERROR;
        if (Error.ErrorType.WARN.equals(errorType) || Error.ErrorType.CDN.equals(errorType)) {
            type = UserMessage.MessageType.WARNING;
        }
        else if (Error.ErrorType.INFO.equals(errorType)) {
            type = UserMessage.MessageType.INFO;
        }
        ErrorBlocHelper.showUserMessageBloc(activity, errorMessageParent, message, type, containerViewId);
    }

    public static void displayErrorMessage(Activity activity, int resId) {
        ErrorBlocHelper.displayErrorMessage(activity, null, resId);
    }

    public static void displayErrorMessage(Activity activity, View errorMessageParent, int resId) {
        // Always shown as ERROR in R.id.message_container.
        ErrorBlocHelper.showUserMessageBloc(activity, errorMessageParent, activity.getString(resId), Error.ErrorType.ERROR, R.id.message_container);
    }

    /**
     * Sets an error on a text view.
     *
     * @param activity      parent activity
     * @param rootMessageId error resource id
     * @param viewId        view id (children of root element)
     */
    private static void displayErrorMessage(Activity activity, View errorMessageParent, int rootMessageId, int viewId) {
        // The parent is searched first, otherwise the activity. A missing view is passed on as
        // null and ignored.
        TextView messageView;
        if (errorMessageParent != null) {
            messageView = (TextView) errorMessageParent.findViewById(viewId);
        }
        else {
            messageView = (TextView) activity.findViewById(viewId);
        }
        ErrorBlocHelper.displayErrorMessage(activity, rootMessageId, messageView);
    }

    /**
     * Sets an error on a text view.
     *
     * @param activity      parent activity
     * @param rootMessageId error resource id
     * @param viewId        view id (children of root element)
     */
    public static void displayErrorMessage(Activity activity, int rootMessageId, int viewId) {
        ErrorBlocHelper.displayErrorMessage(activity, null, rootMessageId, viewId);
    }

    public static void displayErrorMessage(Context context, int rootMessageId, TextView textView) {
        if (textView != null) {
            // TextView shows its error popup only while it has focus, so focus is taken before the
            // error is set.
            textView.requestFocus();
            textView.setError(context.getText(rootMessageId));
        }
    }

    public static void displayErrorMessage(Context context, int rootMessageId, TextInputLayout editText, Object... formatArgs) {
        if (editText != null) {
            editText.requestFocus();
            editText.setErrorEnabled(true);
            // A call with no format arguments passes an empty array, not null, so it takes the
            // getString branch. Only an explicit null uses getText, which keeps styled text and
            // does no format processing.
            if (formatArgs == null) {
                editText.setError(context.getText(rootMessageId));
            }
            else {
                editText.setError(context.getString(rootMessageId, formatArgs));
            }
        }
    }

    public static void displayErrorMessage(Context context, int rootMessageId, DateDisplayButton dateButton) {
        if (dateButton != null) {
            dateButton.requestFocus();
            dateButton.setError(context.getText(rootMessageId));
        }
    }
}
