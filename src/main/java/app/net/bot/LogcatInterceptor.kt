package app.net.bot

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each bot call (method, URL, status and time taken) to Logcat under [tag], with the bot
 * [version].
 */
class LogcatInterceptor(private val tag: String, private val version: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(tag, "[$version] ${request.method} ${request.url} -> ${response.code} (${tookMs} ms)")
        return response
    }
}
