/*
 * Logs full request and response bodies when enabled and nothing otherwise, by delegating to
 * OkHttp's HttpLoggingInterceptor.
 */
package com.velbemex.repository.core.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor(
    private val logBody: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // A new logging interceptor is built on every call, with its level fixed by logBody.
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(if (logBody) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return interceptor.intercept(chain)
    }
}
