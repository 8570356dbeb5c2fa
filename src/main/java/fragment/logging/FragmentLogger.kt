/*
 * Records a running trail of fragment events as Crashlytics custom keys; each call appends "name
 * event/" to a builder that is never cleared and publishes the whole trail with the latest ids.
 */
package fragment.logging

import app.crashlytics.CrashlyticsLogger

object FragmentLogger {

    private val logBuilder = StringBuilder()

    fun logFragment(fragmentName: String, fragmentEvent: String, correlationId: String, serverId: String) {
        logBuilder.append(fragmentName).append(" ").append(fragmentEvent).append("/")
        val log = logBuilder.toString()
        CrashlyticsLogger.setCustomKey("Log", log)
        CrashlyticsLogger.setCustomKey("Correlation Id", correlationId)
        CrashlyticsLogger.setCustomKey("Server Id", serverId)
    }
}
