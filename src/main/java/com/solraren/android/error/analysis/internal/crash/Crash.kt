/*
 * Holds one captured crash and converts it into either a full analytics protobuf or a lighter
 * event.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.CrashProto
import com.solraren.android.sdk.CrashSrEvent

internal data class Crash(
    val timestamp: Long,
    val context: CrashContext,
    val crashId:Long,
    val relativeTime: Long,
    val threadReport: AndroidThreadReport,
) {

    /**
     * The protobuf takes the context and thread report, each converted by its own method, but it
     * does not take the timestamp.
     */
    internal fun toAnalyticsProto(): CrashProto {
        return CrashProto.newBuilder().run {
            this.setContext(context.toAnalyticsProto())
            setOsToAndroid()
            this.setCrashId(crashId)
            this.setRelativeTime(relativeTime)
            this.setThreadReport(threadReport.toAnalyticsProto())
            this.build()
        }
    }

    /**
     * The event keeps only the timestamp, crash id and relative time.
     */
    internal fun toSrEvent(): CrashSrEvent {
        return CrashSrEvent(
            timestamp = timestamp,
            crashId = crashId,
            relativeTime = relativeTime
        )
    }
}
