/*
 * Counts network events against a fixed cap of 20, which callers check and reset.
 */
package com.solraren.android.error.analysis.internal.network

class NetworkEventCounter {
    companion object {
        private const val MAX_NETWORK_EVENT_COUNT = 20
    }

    private var count: Int = 0

    /**
     * Returns the count from before the increment.
     */
    fun incrementCounter(): Int = count++

    fun isMaxNetworkEventLimitReached(): Boolean =
        count >= MAX_NETWORK_EVENT_COUNT

    fun resetCounter() {
        count = 0
    }
}
