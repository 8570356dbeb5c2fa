/*
 * Converts a crashed Android app's thread report into its analytics protobuf, nesting the
 * Android-specific report inside a generic thread report message.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.AndroidThreadReportProto
import com.solraren.android.sdk.ThreadReportProto

internal data class AndroidThreadReport(
    val packageName: String,
    val applicationVersion: String,
    val errorStackTrace: ErrorStackTrace,
    val threads: List<ThreadData>,
    val mappingVersion: String,
) {

    internal fun toAnalyticsProto(): ThreadReportProto {
        return ThreadReportProto.newBuilder().run {
            // The inner run block returns the built Android report, which becomes the outer
            // message's content; the outer run then builds that wrapper.
            setAndroidThreadReport(AndroidThreadReportProto.newBuilder().run {
                setPackageName(packageName)
                setApplicationVersion(applicationVersion)
                setErrorStackTrace(errorStackTrace.toAnalyticsProto())
                setMappingVersion(mappingVersion)
                // Each thread converts itself, and the mapped list keeps the threads in their
                // original order.
                addAllThreads(threads.map { it.toAnalyticsProto() })
                this.build()
            })
            build()
        }
    }
}
