package com.velbemex.vsc.mobile.horaireetresa.android.error.handler;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage.MessageType;

/**
 * Provides various static utility methods related to user messages.
 */
public class UserMessages {

    /**
     * A null message is skipped, so a layout without the container is tolerated; the text is
     * cleared so no stale text remains when it is shown again.
     */
    private static void hideMessage(UserMessage message) {
        if (message != null) {
            message.setVisibility(View.GONE);
            message.setText("");
        }
    }

    /**
     * Hide the {@code UserMessage} view on a given {@code Activity}.
     *
     * @param activity The {@code Activity} that contains the {@code UserMessage}.
     */
    public static void hideDefaultMessage(Activity activity) {
        // The cast throws ClassCastException if R.id.user_message is bound to a view other than
        // UserMessage.
        hideMessage((UserMessage) activity.findViewById(R.id.user_message));
    }

    /**
     * Hide the {@code UserMessage} with a particular id on a given {@code Activity}.
     *
     * @param activity The {@code Activity} that contains the {@code UserMessage}.
     * @param id       The id of the {@code UserMessage} to hide.
     */
    public static void hideMessageById(Activity activity, int id) {
        hideMessage((UserMessage) activity.findViewById(id));
    }

    /**
     * Clear all errors in a form recursively
     *
     * @param form The group containing all the fields to be cleared
     */
    public static void clearFormErrors(ViewGroup form) {

        // Walks the whole view tree depth-first, so fields nested at any depth are cleared.
        final int childCount = form.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = form.getChildAt(i);
            if (child instanceof TextInputLayout) {
                final TextInputLayout textInputLayout = (TextInputLayout) child;
                textInputLayout.setError(null);
                // After the message is cleared, disabling the error also drops the error area that
                // TextInputLayout reserves.
                textInputLayout.setErrorEnabled(false);
                child.clearFocus();
            }
            // A TextInputLayout is itself a ViewGroup, so its children are visited as well after
            // its own error is cleared.
            if (child instanceof ViewGroup) {
                final ViewGroup viewgroup = (ViewGroup) child;
                // Empty groups are skipped; recursion depth equals the view nesting depth.
                if (viewgroup.getChildCount() > 0) {
                    clearFormErrors(viewgroup);
                }
            }
        }
    }

    /**
     * a simple method for showing a custom error in the default {@link UserMessage}.
     *
     * @param activity    reference to the current activity
     * @param resourceKey the resource key to get the custom message to display
     */
    public static void showError(Activity activity, int resourceKey) {
        // A null view makes the container lookup go through the activity.
        UserMessages.showErrorInView(activity, null, resourceKey);
    }

    /**
     * @param activity    reference to the current activity
     * @param resourceKey the resource key to get the custom message to display
     * @param resourceId  the field's id to find using its id, and set the message on
     */
    public static void showFieldError(Activity activity, int resourceKey, int resourceId) {
        setFieldError(activity, null, resourceKey, resourceId);
    }

    /**
     * a simple method for showing a custom error in the default {@link UserMessage}.
     *
     * @param activity    reference to the current activity
     * @param view        a reference to the current view (use null if none) to get a reference on the expected message
     *                    container
     * @param resourceKey the resource key to get the custom message to display
     */
    public static void showErrorInView(Activity activity, View view, int resourceKey) {
        final String message = activity.getString(resourceKey);
        UserMessages.showUserMessage(activity, view, message, ErrorType.ERROR, R.id.user_message);
    }

    private static void setFieldError(Activity activity, View view, int resourceKey, int resourceId) {
        // A missing field gives null, which setFieldErrorOnView ignores.
        final TextView fieldToCheck = view != null ? (TextView) view.findViewById(resourceId)
                : (TextView) activity.findViewById(resourceId);
        setFieldErrorOnView(activity, resourceKey, fieldToCheck);
    }

    /**
     * Set an error message on the received TextView
     *
     * @param context     Context allowing to perform the string resolution to the underlying error message.
     * @param resourceKey The identifier of the string to be used.
     * @param fieldToCheck The view with the error.
     */
    public static void setFieldErrorOnView(Context context, int resourceKey, TextView fieldToCheck) {
        if (fieldToCheck != null) {
            // TextView shows its error popup only while it has focus, so focus is requested before
            // the error is set.
            fieldToCheck.requestFocus();
            fieldToCheck.setError(context.getText(resourceKey));
        }
    }

    /**
     * Always requests focus on the field.
     */
    public static void setInputError(Context context, int resourceKey, TextInputLayout fieldToCheck, Object... args) {
        setInputErrorWithArgs(context, resourceKey, fieldToCheck, true, args);
    }

    public static void setInputErrorWithArgs(Context context, int resourceKey, TextInputLayout fieldToCheck,
                                             boolean requestFocus, Object... args) {
        if (fieldToCheck != null) {
            if (requestFocus) {
                fieldToCheck.requestFocus();
            }

            // The error is enabled before the text is set, so the message has a place to appear.
            fieldToCheck.setErrorEnabled(true);
            // A call with no trailing arguments passes an empty array, not null, and takes the
            // getString branch. getText, which keeps styled text, runs only when null is passed
            // explicitly.
            if (args == null) {
                fieldToCheck.setError(context.getText(resourceKey));
            } else {
                fieldToCheck.setError(context.getString(resourceKey, args));
            }
        }
    }

    /**
     * a simple method for finding a message container.
     *
     * @param activity reference to the current activity
     * @param view     a reference to the current view (use null if none) to get a reference on the expected message
     *                 container default is {@link Activity#findViewById(int)}
     * @param id       the id of the resource of the expected message container (the {@link UserMessage} instance)
     * @return instance of a message widget
     */
    public static UserMessage findUserMessage(final Activity activity, final View view, final int id) {
        // A non-null view limits the lookup to that view's subtree; otherwise the whole activity
        // is searched. Returns null when nothing has this id.
        final UserMessage message = view != null ? (UserMessage) view.findViewById(id)
                : (UserMessage) activity.findViewById(id);
        return message;
    }

    /**
     * a simple method that check userMessage instance
     *
     * @param activity reference to the current activity
     * @param id       the id of the resource of the expected message container (the {@link UserMessage} instance)
     * @return whether the message widget exists
     */
    public static boolean hasUserMessage(Activity activity, int id) {
        return UserMessages.findUserMessage(activity, null, id) != null;
    }

    /**
     * A shortcut method for showing an {@link UserMessage} view on the specified {@link Activity}.
     *
     * @param activity  The {@link Activity} instance.
     * @param view      A reference to the current view (use null if none) to get a reference on the expected message
     *                  container default is {@link Activity#findViewById(int)}.
     * @param message   The text message to display.
     * @param errorType The type of error to display to the user.
     * @param id        The id of the resource of the expected message container (the {@link UserMessage} instance).
     */
    private static void showUserMessage(Activity activity, View view, String message, ErrorType errorType, int id) {
        // WARN and CDN map to WARNING, INFO to INFO, and WARNING_WITH_MORE_INFO to itself.
        // Anything else falls back to ERROR, including null, because equals is called on the
        // constant.
        MessageType messageType = MessageType.ERROR;
        if (ErrorType.WARN.equals(errorType) || ErrorType.CDN.equals(errorType)) {
            messageType = MessageType.WARNING;
        } else if (ErrorType.INFO.equals(errorType)) {
            messageType = MessageType.INFO;
        } else if (ErrorType.WARNING_WITH_MORE_INFO.equals(errorType)) {
            messageType = MessageType.WARNING_WITH_MORE_INFO;
        }
        displayUserMessage(activity, view, message, messageType, id);
    }

    /**
     * Does nothing when no container with this id is found.
     */
    public static void displayUserMessage(Activity activity, View view, String message, MessageType messageType, int id) {
        UserMessage errorInfo = UserMessages.findUserMessage(activity, view, id);
        if (errorInfo != null) {
            errorInfo.setVisibility(View.VISIBLE);
            errorInfo.setType(messageType);
            errorInfo.setText(message);

            // As hidden elements when the view is drawn don't exist, this will request to move those invisible
            // elements into the visible space.
            final Rect rectangle = new Rect();

            // The rectangle is in the message's own coordinates, which requestRectangleOnScreen
            // expects; scrolling parents then bring the whole message into view.
            errorInfo.getDrawingRect(rectangle);
            errorInfo.requestRectangleOnScreen(rectangle);
        }
    }

    /**
     * A shortcut method for showing an {@link UserMessage} view on the specified {@link Activity}.
     *
     * @param activity The {@link Activity} instance.
     * @param message  The text message to display.
     * @param type     The type of error to display to the user.
     */
    public static void showTypedMessage(Activity activity, String message, ErrorType type) {
        UserMessages.showUserMessage(activity, null, message, type, R.id.user_message);
    }

    public static void showMessageWithId(Activity activity, String message, ErrorType type, int id) {
        UserMessages.showUserMessage(activity, null, message, type, id);
    }

    /**
     * Display a message on a given view's {@link UserMessage}.
     *
     * @param rootView    The view to get the {@code UserMessage} to show from.
     * @param message     The message's content.
     * @param messageType The type of message to reference.
     */
    public static void showMessageOnView(View rootView, CharSequence message, MessageType messageType) {
        UserMessage userMessage = (UserMessage) rootView.findViewById(R.id.user_message);
        if (userMessage != null) {
            userMessage.setVisibility(View.VISIBLE);
            userMessage.setType(messageType);
            userMessage.setText(message);

            // As hidden elements when the view is drawn don't exist, this will request to move those invisible
            // elements into the visible space.
            final Rect rectangle = new Rect();

            userMessage.getDrawingRect(rectangle);
            userMessage.requestRectangleOnScreen(rectangle);
        }
    }

    /**
     * Shows the error's message as a warning with a details action, when a matching info array
     * exists.
     */
    public static void showWarningWithMoreInfo(FragmentActivity activity, View view, Error error, int id) {
        UserMessage userMessage = findUserMessage(activity, view, id);

        if (userMessage != null) {
            userMessage.setVisibility(View.VISIBLE);
            userMessage.setType(MessageType.WARNING_WITH_MORE_INFO);
            userMessage.setText(error.message);

            // As hidden elements when the view is drawn don't exist, this will request to move those invisible
            // elements into the visible space.
            final Rect rectangle = new Rect();

            userMessage.getDrawingRect(rectangle);
            userMessage.requestRectangleOnScreen(rectangle);

            // Look for info details to display in them the warning message
            String info_details = "info_" + error.code;
            Resources res = activity.getResources();
            // The array name is built from the error code, e.g. code 123 looks up array info_123
            // in the package given by Environment.
            int resId = activity.getResources().getIdentifier(info_details, "array", Environment.get().getResourcesPackageName(activity));
            // getIdentifier returns 0 when no such resource exists
            if (resId != 0) {
                String[] stringArrayTemp = res.getStringArray(resId);
                // A matching array must hold at least three items; a shorter one throws
                // ArrayIndexOutOfBoundsException.
                userMessage.setInfoAction(stringArrayTemp[0], stringArrayTemp[1], stringArrayTemp[2]);
            }
        }
    }
}
