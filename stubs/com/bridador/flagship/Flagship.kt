// Stand-in for the Flagship feature-flag and A/B-testing SDK (com.bridador.flagship), which no
// registry serves. No campaign server is reached: the visitor context and the sent hits are kept
// in memory, no modification is ever received, so every flag read gives its default value.
package com.bridador.flagship

import android.content.Context

object Flagship {

    enum class Mode { ALL }

    class Builder internal constructor(
        private val context: Context,
        private val envId: String,
        private val apiKey: String,
    ) {
        private var mode = Mode.ALL
        private var readyCallback: (() -> Unit)? = null

        fun withFlagshipMode(mode: Mode) = apply { this.mode = mode }

        fun withReadyCallback(callback: () -> Unit) = apply { readyCallback = callback }

        /** Starts the SDK; with no campaign to fetch it is ready at once. */
        fun start() {
            started = true
            readyCallback?.invoke()
        }
    }

    @Volatile
    var started = false
        private set
    private val visitorContext = mutableMapOf<String, Any>()
    private val modifications = mutableMapOf<String, Any>()
    private val hits = mutableListOf<Hit>()

    /** Hits sent so far, oldest first. */
    val sentHits: List<Hit> get() = synchronized(hits) { hits.toList() }

    @JvmStatic
    fun builder(context: Context, envId: String, apiKey: String) = Builder(context, envId, apiKey)

    @JvmStatic
    fun updateContext(key: String, value: String) = synchronized(visitorContext) { visitorContext[key] = value }

    @JvmStatic
    fun getModification(key: String, defaultValue: Int, activate: Boolean): Int =
        synchronized(modifications) { modifications[key] as? Int } ?: defaultValue

    @JvmStatic
    fun sendHit(hit: Hit) {
        if (started) synchronized(hits) { hits += hit }
    }
}
