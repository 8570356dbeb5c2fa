/*
 * Describes one stack frame and writes it as a frame message that wraps a detail message.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.ErrorAnalysisProto

internal data class Frame(val file: String, val clazz: String, val method: String, val line: Int) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. It must be
     * assigned after construction.
     */
    var repeatedCount: Int = 0
    /**
     * Also outside data-class equality. It stays 0 unless assigned before toAnalyticsProto runs.
     */
    var frameId: Int = 0

    internal fun toAnalyticsProto(): ErrorAnalysisProto.FrameProto =
        ErrorAnalysisProto.FrameProto.newBuilder()
            .setFrame(
                ErrorAnalysisProto.FrameDetailProto.newBuilder()
                    .setFrameId(frameId)
                    .setFile(file)
                    .setClazz(clazz)
                    .setMethod(method)
                    .setLine(line)
                    .setRepeatedCount(repeatedCount)
                    .build()
            )
            .build()
}
