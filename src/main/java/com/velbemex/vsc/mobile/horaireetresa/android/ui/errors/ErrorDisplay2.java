/*
 * Static aliases that pass an app error and its context straight to ErrorHandler.handleError;
 * nothing is checked or changed on the way, and the class cannot be instantiated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.errors;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;

/**
 * Shows an app error as ErrorHandler does (its dialog and destination).
 */
public final class ErrorDisplay2 {

    private ErrorDisplay2() {
    }

    public static void show(Context context, Error error) {
        ErrorHandler.handleError(context, error);
    }

    public static void showError(Context context, Error error) {
        show(context, error);
    }
}
