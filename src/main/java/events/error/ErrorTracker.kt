/*
 * Sends a flagged error to Evtetra, Dorrivan and Crashlytics, in that order, and drops unflagged
 * ones. The Evtetra record names the failing service when one is given, else the view; Crashlytics
 * gets a text line plus any attached throwable.
 */
package events.error

import app.crashlytics.CrashlyticsLogger
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import app.analytics.dorrivan.DorrivanManager
import app.ui.dimens.Logger2

fun trackError(errorEvent: ErrorEvent) {
    // When always is false the event is dropped: nothing reaches Evtetra, Dorrivan or Crashlytics.
    if (errorEvent.always) {
        reportToEvtetra(errorEvent)
        DorrivanManager.trackError(errorEvent.errorCode, errorEvent.errorService)
        logError(errorEvent)
    }
}

fun logError(errorEvent: ErrorEvent) {
    CrashlyticsLogger.log("Track Error : ${errorEvent.errorCode}.${errorEvent.errorService}")
    errorEvent.throwable?.let {
        Logger2.logErrorWithThrowable("Exception handled and sent for tracking", it)
        CrashlyticsLogger.logException(it)
    }
}

fun reportToEvtetra(errorEvent: ErrorEvent) {
    // A null or blank service switches to the view name: service null with view "Cart" gives
    // "AppError Cart".
    val eventName = if (errorEvent.errorService.isNullOrBlank()) {
        "AppError ${errorEvent.viewName}"
    } else {
        "Error ${errorEvent.errorService}"
    }

    val metaData = mutableMapOf<String, String>(
        "errorCode" to errorEvent.errorCode,
        "category" to errorEvent.category
    )
    if (!errorEvent.errorService.isNullOrBlank()) {
        // serviceName is added only when a non-blank service exists, matching the "Error" branch
        // of the event name.
        metaData["serviceName"] = errorEvent.errorService
    }
    EvtetraManager.reportError(
        EvtetraData(
            eventName = eventName,
            viewName = errorEvent.viewName,
            error = errorEvent.throwable,
            metaData = metaData
        )
    )
}
