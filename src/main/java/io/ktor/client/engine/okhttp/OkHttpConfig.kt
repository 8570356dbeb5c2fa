package io.ktor.client.engine.okhttp

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.OkHttpClient

/**
 * A configuration for the [OkHttpEngine] client engine.
 */
public class OkHttpConfig : HttpClientEngineConfig() {
    /**
     * OkHttp [OkHttpClient] configuration.
     */
    public var config: OkHttpClient.Builder.() -> Unit = {
        retryOnConnectionFailure(false)
        followRedirects(false)
        followSslRedirects(false)
    }
        private set

    public var poolSize: Int = 10
        private set

    /**
     * Adds a block that is applied to the OkHttp client builder after the current configuration.
     */
    public fun addInterceptor(block: OkHttpClient.Builder.() -> Unit) {
        // The previous block is captured so each added block runs after all earlier ones, with the
        // defaults first.
        val oldConfig = config
        config = { oldConfig(); block() }
    }
}
