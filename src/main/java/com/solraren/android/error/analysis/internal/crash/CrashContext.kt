/*
 * Holds the project, session, view and user identifiers of a crash and copies each one unchanged
 * into the context protobuf.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.CrashContextProto

internal data class CrashContext(
    val projectId: Int,
    val sessionNumber: Int,
    val viewNumber: Int,
    val userId: String,
) {
    fun toAnalyticsProto(): CrashContextProto {
        return CrashContextProto.newBuilder().run {
            setProjectId(projectId)
            setSessionNumber(sessionNumber)
            setViewNumber(viewNumber)
            setUserId(userId)
            this.build()
        }
    }
}
