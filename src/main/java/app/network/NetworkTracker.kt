/*
 * Resolves the connectivity and telephony system services once at construction, keeps a mutable
 * set of header names, and gives each new HttpTransaction this tracker's context, manager and
 * config.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.core.AgentConfig
import app.core.ReportManager

class NetworkTracker constructor(
    private val context: Context,
    private val manager: ReportManager,
    private val config: AgentConfig
) {

    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Set semantics: adding a name twice keeps one entry, and removing an absent name does
     * nothing.
     */
    private val headers = mutableSetOf<String>()

    fun addHeader(tag: String) {
        headers.add(tag)
    }

    fun removeHeader(tag: String) {
        headers.remove(tag)
    }

    fun containsHeader(header: String): Boolean {
        return headers.contains(header)
    }

    fun startTransaction(
        url: String,
        contentType: String?
    ): HttpTransaction {
        return HttpTransaction(url, contentType, context, manager, config)
    }
}
