package app.net.bot

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.http.HttpStatusCode
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Shared HTTP client of the bot, on the OkHttp engine, with [LogcatInterceptor] added to the
 * OkHttp builder.
 */
val client: HttpClient = HttpClient(OkHttpEngine) {
    // A status outside 2xx is thrown as a ResponseException, which the client maps to a message.
    expectSuccess = true
    // These settings go to the one OkHttp builder behind this shared client, so every call made
    // through `client` gets the interceptor and the values below.
    engine {
        addInterceptor {
            addInterceptor(LogcatInterceptor("OuiBot", "2.8.3"))
            retryOnConnectionFailure(true)
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
        }
    }
}

/** Maps a call exception to an HTTP status code (404, 408 or 500). */
fun statusCodeFor(e: Exception): Int = when (e) {
    is UnknownHostException, is ConnectException -> HttpStatusCode.NotFound.value
    is SocketTimeoutException -> HttpStatusCode.RequestTimeout.value
    else -> HttpStatusCode.InternalServerError.value
}
