package com.solraren.android.common.error.analysis

/**
 * One HTTP exchange seen by the instrumented clients.
 */
data class NetworkEvent(
    val url: String,
    val httpMethod: String,
    val requestStartTimeMillis: Long,
    val timeToResponseCompletedMillis: Long,
    val httpResponseCode: Int,
)
