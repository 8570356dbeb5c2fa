package app.network

import android.content.Context
import app.core.AgentConfig
import app.core.ReportManager

/**
 * One HTTP call started through [NetworkTracker], timed from its creation.
 */
class HttpTransaction(
    val url: String,
    val contentType: String?,
    private val context: Context,
    private val manager: ReportManager,
    private val config: AgentConfig
) {
    val startTimeMillis: Long = System.currentTimeMillis()
}
