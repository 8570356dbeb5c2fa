package com.velbemex.vsc.mobile.horaireetresa.android.ui.errors;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;

import app.error.model.TextInputErrorPresenter;

/**
 * Shows and clears the errors of a form (its text input fields), a snackbar error, and a message in
 * a screen's message view.
 */
public final class ErrorDisplay {

    private ErrorDisplay() {
    }

    /** Sets the message on the field and gives it the focus. */
    public static void showInputError(Context context, @StringRes int message, TextInputLayout field) {
        TextInputErrorPresenter.INSTANCE.showFieldError(context, message, field);
    }

    public static void showError(Context context, @StringRes int message, TextInputLayout field) {
        showInputError(context, message, field);
    }

    public static void showFieldError(Context context, @StringRes int message, TextInputLayout field) {
        showInputError(context, message, field);
    }

    /** Clears the error of every text input field under the container. */
    public static void clearErrors(ViewGroup container) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            final View child = container.getChildAt(i);
            if (child instanceof TextInputLayout) {
                ((TextInputLayout) child).setError(null);
                ((TextInputLayout) child).setErrorEnabled(false);
            }
            if (child instanceof ViewGroup) {
                clearErrors((ViewGroup) child);
            }
        }
    }

    public static void clear(Activity activity) {
        clearErrors((ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static void showSnackbarError(Activity activity, View view, @StringRes int message) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /** Shows the message in the screen's view of that id; a warning keeps the same view. */
    public static void showMessage(Activity activity, String message, Error.ErrorType type, @IdRes int messageViewId) {
        final View view = activity == null ? null : activity.findViewById(messageViewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(message);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void showError(Activity activity, String message, Error.ErrorType type) {
        showMessage(activity, message, type, R.id.error_user_message);
    }
}
