/*
 * Opens an "init_worker" trace tagged with the connection state and later stops it by that name,
 * so reportConnection must come first.
 */
package app.sharing

import app.performance.trace.TraceData
import app.performance.trace.TraceManager

internal object WorkerInitTracker {
    fun reportConnection(isConnected: Boolean) {
        TraceManager.startTrace(
            TraceData(
                "init_worker",
                mapOf(
                    "is_connected" to "$isConnected",
                ),
            ),
        )
    }

    fun finishWorkerInit() {
        TraceManager.stopTrace("init_worker")
    }
}
