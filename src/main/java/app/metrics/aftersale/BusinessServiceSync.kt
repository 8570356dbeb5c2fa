/*
 * Starts, stops and adds a count attribute to one trace named "do_sync_business_service"; the
 * three functions reach the same trace only through that shared name.
 */
package app.metrics.aftersale

import app.performance.trace.TraceData
import app.performance.trace.TraceManager

fun startBusinessServiceSync(syncMode: String) {
    TraceManager.startTrace(TraceData("do_sync_business_service", mapOf("sync_mode" to syncMode)))
}

fun cancelBusinessServiceSync() {
    TraceManager.stopTrace("do_sync_business_service")
}

fun syncRefreshTicketsCount(refreshTicketsCount: Int) {
    // The count is sent as text, e.g. 3 becomes "3".
    TraceManager.putAttributes(TraceData("do_sync_business_service", mapOf("refresh_tickets_count" to refreshTicketsCount.toString())))
}
