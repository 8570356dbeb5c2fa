package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import events.error.ErrorEvent
import events.error.ErrorTracker
import app.core.common.logging.log.Logger
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils

/**
 * Used to report errors to [ErrorTracker] and log it with [Logger]
 */
interface ErrorReporter {

    /**
     * Create a Core error from the given JSON exception and service name, log it and track it with [ErrorTracker].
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

        Logger.log(serviceName + ": Error thrown: " + error.throwable + "}", error.throwable!!)
        // The category is derived from the same code, so tracked errors are grouped by the parsing
        // error code.
        ErrorTracker.trackError(ErrorEvent(error.code, error.service, true, error.throwable, errorCategory = ErrorCodes.getErrorCategoryFromCode(error.code)))
    }
}
