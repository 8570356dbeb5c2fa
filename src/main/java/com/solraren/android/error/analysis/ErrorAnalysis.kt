package com.solraren.android.error.analysis

import com.solraren.android.Solraren
import com.solraren.android.common.error.analysis.NetworkEvent
import com.solraren.android.error.analysis.internal.network.NetworkEventCounter
import com.solraren.android.error.analysis.internal.network.PIIAnonymization

/**
 * Collects the network events of the instrumented HTTP calls, anonymized, for the SDK to upload.
 */
class ErrorAnalysis private constructor() {
    private val piiAnonymization = PIIAnonymization()
    private val networkEventCounter = NetworkEventCounter()

    /** Events waiting for upload, at most as many as [NetworkEventCounter] allows. */
    internal val networkEvents = mutableListOf<NetworkEvent>()

    /** Network errors are only reported for a user who opted in. */
    val isEnabled: Boolean
        get() = Solraren.getUserId() != null

    @Synchronized
    fun sendEvent(networkEvent: NetworkEvent) {
        if (networkEventCounter.isMaxNetworkEventLimitReached()) return
        networkEventCounter.incrementCounter()
        networkEvents.add(piiAnonymization.anonymize(networkEvent))
    }

    companion object {
        private val instance = ErrorAnalysis()

        @JvmStatic
        fun getInstance(): ErrorAnalysis = instance

        @JvmStatic
        fun setUrlMaskingPatterns(urlMaskingPatterns: List<String>) {
            instance.piiAnonymization.setUrlMaskingPatterns(urlMaskingPatterns)
        }
    }
}
