/*
 * Builds an OkHttpClientEngine from a fresh OkHttpConfig after applying the caller's block to it.
 */
package io.ktor.client.engine.okhttp

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory

public object OkHttpEngine : HttpClientEngineFactory<OkHttpConfig> {
    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine {
        val config = OkHttpConfig().apply(block)
        return OkHttpClientEngine(config)
    }
}
