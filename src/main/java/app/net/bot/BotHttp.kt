package app.net.bot

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.HttpStatusCode
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * Shared HTTP client of the bot, on the OkHttp engine, with [LogcatInterceptor] added to the
 * OkHttp builder.
 */
val client: HttpClient = HttpClient(OkHttp) {
    // These settings go to the one OkHttp builder behind this shared client, so every call made
    // through `client` gets the interceptor and the values below.
    engine {
        config {
            a(LogcatInterceptor("OuiBot", "2.8.3"))
            i(true)
            f(10, TimeUnit.SECONDS)
            R(120, TimeUnit.SECONDS)
        }
    }
}

/** Maps a call exception to an HTTP status code (404, 408 or 500). */
fun statusCodeFor(e: Exception): Int = when (e) {
    is UnknownHostException, is ConnectException -> HttpStatusCode.NotFound.value
    is SocketTimeoutException -> HttpStatusCode.RequestTimeout.value
    else -> HttpStatusCode.InternalServerError.value
}
