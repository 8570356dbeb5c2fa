/*
 * Holds one crashed thread's id, name and frames, and converts them into the analytics thread
 * proto.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.AnalyticsProtos

internal data class ThreadData(
    val threadId: Long,
    val threadName: String,
    val frames: List<Frame>
) {
    /**
     * Narrows the Long id with toInt, so ids outside the Int range keep only their low 32 bits.
     */
    internal fun toAnalyticsProto(): AnalyticsProtos.ThreadProto {
        return AnalyticsProtos.ThreadProto.newBuilder()
            .setThreadId(threadId.toInt())
            .setThreadName(threadName)
            .addAllFrames(frames.map { it.toAnalyticsProto() })
            .build()
    }
}
