/*
 * Holds one captured stack trace and turns it into the analytics protobuf message. Each frame
 * becomes a frame message, and the cause chain is converted recursively, so each nested
 * ErrorStackTrace becomes a nested message.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.ErrorAnalysisProto

internal data class ErrorStackTrace(
    val threadId: Long,
    val overflowCount: Int,
    val exception: ExceptionData?,
    val cause: ErrorStackTrace?,
    val frames: List<Frame>
) {
    /**
     * The optional exception and cause are set only when non-null; otherwise the builder keeps its
     * defaults.
     */
    internal fun toAnalyticsProto(): ErrorAnalysisProto.BodyUpdateLambda =
        ErrorAnalysisProto.BodyUpdateLambda.newBuilder()
            .setThreadId(threadId.toInt())
            .setOverflowCount(overflowCount)
            .addAllFrames(frames.map { it.toAnalyticsProto() })
            .also { builder ->
                exception?.let { it ->
                    builder.setException(it.toAnalyticsProto())
                }
                // The recursion stops at the first trace whose cause is null.
                cause?.let { stacktrace ->
                    builder.setCause(stacktrace.toAnalyticsProto())
                }
            }.build()
}
