/*
 * Holds an exception's message and class name and copies both into the analytics exception
 * message.
 */
package com.solraren.android.error.analysis.internal.crash

import com.solraren.android.sdk.ErrorAnalysisProto

internal data class ExceptionData(
    val message: String,
    val clazz: String
) {
    /**
     * Both values are non-null Strings, which the protobuf setters need.
     */
    internal fun toAnalyticsProto(): ErrorAnalysisProto.BodyUpdateLambda.ExceptionProto =
        ErrorAnalysisProto.BodyUpdateLambda.ExceptionProto.newBuilder()
            .setMessage(message)
            .setClazz(clazz)
            .build()
}
