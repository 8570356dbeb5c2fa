/*
 * Posts Eulerian parameters as a URL-encoded form to the configured server through OkHttp, with
 * Firebase Performance wrapping each asynchronous call. send fires and forgets, while sendAndAwait
 * suspends the caller until EulerianResponseHandler reports either a response or a transport
 * failure. Both paths share one OkHttpClient and the toFormBody conversion.
 */
package eulerian.metrics

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.ui.dimens.Logger2.logDebug
import app.ui.dimens.Logger2.logWarning
import app.ui.dimens.Logger2.logWarningWithThrowable as logWarning
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EulerianHttpClient(private val serverUrl: String) {

    private val okHttpClient = OkHttpClient()

    private fun Map<String, String>.toFormBody(): FormBody {
        val builder = FormBody.Builder()
        forEach {
            builder.add(it.key, it.value)
        }
        return builder.build()
    }

    fun send(formattedList: Map<String, String>) {
        // An unparsable server URL drops the event silently, with no request and no log.
        val httpUrlBuilder = serverUrl.toHttpUrlOrNull()?.newBuilder() ?: return

        val formBody = formattedList.toFormBody()
        // Logs every form field, values included, before sending.
        repeat(formBody.size) {
            logDebug("Eulerian body with field name = ${formBody.name(it)} , and value = ${formBody.value(it)}")
        }

        val url = httpUrlBuilder.build()
        val httpRequest = Request.Builder()
            .url(url)
            .post(formBody)
            .build()

        logDebug("Eulerian sending: $url")

        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(httpRequest), EulerianResponseHandler())
    }

    suspend fun sendAndAwait(formattedList: Map<String, String>) = suspendCoroutine<Unit?> { coroutine ->

        val httpUrlBuilder = serverUrl.toHttpUrlOrNull()?.newBuilder() ?: run {
            // Resumes with null so the caller is not left suspended when the URL cannot be parsed.
            coroutine.resume(null)
            return@suspendCoroutine
        }

        val url = httpUrlBuilder.build()
        val httpRequest = Request.Builder()
            .url(url)
            .post(formattedList.toFormBody())
            .build()

        logDebug("Eulerian sending: $url")

        // The handler resumes the coroutine after a response or a failure alike, so awaiting never
        // tells the caller whether the send worked.
        FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(httpRequest), EulerianResponseHandler {
            coroutine.resume(null)
        })
    }

    class EulerianResponseHandler(val onResponse: (() -> Unit)? = null) : Callback {
        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful)
                logWarning("Eulerian sending Failed : ${response.message}")
            // Closing releases the connection; the body is never read.
            response.close()
            onResponse?.invoke()
        }

        override fun onFailure(call: Call, e: IOException) {
            logWarning("Eulerian sending Failed", e)
            onResponse?.invoke()
        }
    }
}
