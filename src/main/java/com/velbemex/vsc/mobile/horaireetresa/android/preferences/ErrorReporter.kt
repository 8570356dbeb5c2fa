package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import events.error.ErrorEvent
import events.error.trackError
import app.ui.dimens.Logger2 as Logger
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils

/**
 * Used to report errors to [trackError] and log it with [Logger]
 */
interface ErrorReporter {

    /**
     * Create a Core error from the given JSON exception and service name, log it and track it with [trackError].
     */
    fun reportError(jsonException: JSONUtils.JSONException, serviceName: String) {
        // The message is empty, and the throwable is the JSON exception's cause rather than the
        // exception itself.
        val error = Error(
            "",
            LocalErrorType(LocalErrorReason.APP_ERROR),
            ErrorCodes.App.ERR_APP_PARSING_ERROR.name,
            serviceName,
            jsonException.cause
        )

        Logger.logErrorWithThrowable(serviceName + ": Error thrown: " + error.throwable + "}", error.throwable!!)
        // The category is derived from the same code, so tracked errors are grouped by the parsing
        // error code.
        trackError(ErrorEvent(error.code, error.service, true, error.throwable, category = ErrorCodes.getErrorCategoryFromCode(error.code)))
    }

    fun logJsonError(jsonException: JSONUtils.JSONException, serviceName: String) =
        reportError(jsonException, serviceName)

    fun handleJsonException(jsonException: JSONUtils.JSONException, serviceName: String) =
        reportError(jsonException, serviceName)
}
