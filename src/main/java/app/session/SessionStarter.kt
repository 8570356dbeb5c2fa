package app.session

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
import java.util.UUID

/**
 * SessionStarter is responsible for starting a new session
 * 1. It will generate a new sessionID and set it in the Agent
 * 2. It will fetch all the required information from the application and device and populate the event object
 * 3. It will hand this event object to the manager
 *
 * Parameters
 * context The application context
 * config The config object from the agent
 */
class SessionStarter(private val context: Context, manager: ReportManager, config: AgentConfig) {

    init {
        // Each SessionStarter creates a new random id, so every construction begins a fresh
        // session.
        val sessionID = UUID.randomUUID().toString()
        // A missing service gives null here instead of throwing; the fields that need it are then
        // reported as null rather than aborting the session start.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val connection = DeviceParams(
            if (cm != null && tm != null) DeviceInfoReader.networkType(
                context,
                cm,
                tm
            ) else null,
            if (cm != null) DeviceInfoReader.connectionType(context, cm) else null,
            if (cm != null && tm != null) DeviceInfoReader.operatorName(context, cm, tm) else null
        )
        val session = SessionEvent.factory.sessionStart(
            config.trackingId,
            Agent.appId(),
            Agent.appVersion(),
            connection,
            Agent.deviceId(),
            sessionID,
            Agent.launchSource(),
            Agent.currentUser().id()
        )
        // The id is stored in Agent before the event is reported, so any view tracked from here on
        // finds a session id. Until then ViewTracker drops views.
        Agent.updateSessionId(sessionID)
        Logger.info("Session started with: `id` $sessionID")
        // Report the session start event
        manager.report(session)
    }

}
