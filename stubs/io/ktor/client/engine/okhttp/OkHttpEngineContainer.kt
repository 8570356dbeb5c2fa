// Stand-in for the engine container of ktor-client-okhttp (see OkHttpClientEngine.kt): listed in
// META-INF/services, it makes the project's OkHttpEngine the engine of an HttpClient built without one.
package io.ktor.client.engine.okhttp

import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.engine.HttpClientEngineFactory

class OkHttpEngineContainer : HttpClientEngineContainer {
    override val factory: HttpClientEngineFactory<*> = OkHttpEngine

    override fun toString(): String = "OkHttp"
}
