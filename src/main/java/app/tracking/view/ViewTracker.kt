package app.tracking.view

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.Agent
import app.core.AgentConfig
import app.core.ReportManager
import app.core.model.event.DeviceParams
import app.core.model.event.SessionEvent
import app.core.util.DeviceInfoReader
import app.core.util.Logger

/**
 * ViewTracker is responsible for creating and sending a ViewChange event
 * 1. Fetch the sessionID from the agent
 * 2. Fetch a list of required information from the application an create an event object
 * 3. Send the ViewChange event
 *
 * Parameters
 * context The application context
 */
class ViewTracker (private val context: Context, private val manager: ReportManager, config: AgentConfig) {

    private val trackingId = config.trackingId
    /**
     * These hard casts throw during construction if a service is unavailable. SessionStarter
     * instead falls back to null fields.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    fun trackView(viewName: String) {
        // The id is read on every call, so after a new session starts, later views carry that new
        // id.
        val sessionID = Agent.currentSessionId()
        // With no session started yet, the view is not reported at all; only an error is logged.
        if (sessionID != null) {
            // Network info is read again for each view, so a connection change between views shows
            // up in the next event.
            val connection = DeviceParams(
                DeviceInfoReader.networkType(context, connectivityManager, telephonyManager),
                DeviceInfoReader.connectionType(context, connectivityManager),
                DeviceInfoReader.operatorName(context, connectivityManager, telephonyManager)
            )
            val customEvent =
                SessionEvent.factory.viewChange(
                    trackingId,
                    Agent.appId(),
                    Agent.appVersion(),
                    connection,
                    Agent.deviceId(),
                    sessionID,
                    viewName,
                    Agent.currentUser().id())
            Logger.info("View changed with: `name` $viewName")
            manager.report(customEvent)
        } else {
            Logger.error("Tried send CustomEvent with null sessionId")
        }
    }

}
