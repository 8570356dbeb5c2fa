/*
 * Adds the SDK's standard headers to each outgoing OkHttp request and keeps the bearer token
 * current before the request is sent. intercept reads the stored JWT and, for every request except
 * login, passes it through refreshTokenWhenExpired. That method runs a login via refreshToken on
 * expiry or a decode error, then rereads the token from DbManager. refreshToken blocks the calling
 * thread on the shared lock and condition until the login success or failure callback signals.
 * After the call, a failing JSON response has its error and fault fields read from a copy of the
 * buffered body.
 */
package com.cysafen.sdk.ugap.common.http.interceptor

import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.DeviceUtils
import com.cysafen.sdk.ugap.common.util.MetadataHelper
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.common.util.jwt.DecodeException
import com.cysafen.sdk.ugap.common.util.jwt.JWT
import com.cysafen.sdk.ugap.login.service.LoginService
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class BaseRequestInterceptor : Interceptor {

    /**
     * Shared by all refreshToken calls on this interceptor. Each call keeps its own loginDone
     * flag, and signalAll wakes every waiter, each of which rechecks only its own flag.
     */
    private val lock: ReentrantLock = ReentrantLock()
    private val condition = lock.newCondition()
    val log = true

    /**
     * Writes the whole body into an in-memory buffer and decodes it as UTF-8; a null body gives an
     * empty string.
     */
    @Throws(IOException::class)
    fun bodyToString(request: RequestBody?): String {
        if (request == null) {
            return ""
        }
        val buffer = Buffer()
        request.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * Returns the token to send. The stored value is read again after any refresh, so whatever the
     * login left in storage is what gets sent, while an unexpired token is returned as stored.
     */
    private fun refreshTokenWhenExpired(oldJwtToken: String): String {
        try {
            try {
                val jwt = JWT(oldJwtToken)
                val isExpired = jwt.isExpired(90)
                if (isExpired) {
                    UGAPLogger.info("JWT token was expired")
                    refreshToken()
                }
            } catch (decodeException: DecodeException) {
                // A token that cannot be decoded is treated like an expired one and also triggers
                // a login.
                val withClause = "JWT token was missing or corrupted"
                UGAPLogger.info(withClause)
                refreshToken()
            }
        } catch (throwable: Throwable) {
            // Any other failure from decoding or refreshing is rethrown after this DbManager call,
            // so intercept fails before the request is sent.
            DbManager.secureUnstoreString(DbKey.JWT_TOKEN)
            throw throwable
        }
        return DbManager.secureUnstoreString(DbKey.JWT_TOKEN)
    }

    private fun refreshToken() {
        // This flag is local to each call, so concurrent refreshes each wait for their own login.
        // It is only read and written while holding lock.
        var loginDone = false

        fun onFailure(failure: Failure, cause: Cause) {
            UGAPLogger.info("Login failed : $failure with cause $cause...")
            lock.withLock {
                UGAPLogger.info("Notify Token lock...")
                loginDone = true
                condition.signalAll()
            }
        }

        fun onSuccess() {
            UGAPLogger.info("Login succeeded...")
            lock.withLock {
                UGAPLogger.info("Notify Token lock...")
                loginDone = true
                condition.signalAll()
            }
        }

        // LoginService receives the two callbacks, and whichever runs sets loginDone and signals.
        // If a callback runs on this same thread before the wait, the reentrant lock lets it in
        // and loginDone is already true, so the loop below is skipped.
        LoginService(::onSuccess, ::onFailure)
        // Block until the login callbacks signal the condition
        lock.withLock {
            UGAPLogger.info("Token lock acquired")
            // The loop rechecks the flag after each wakeup, because a signalAll from another
            // refresh, or a spurious wakeup, can end await before this login has finished.
            while (!loginDone) {
                condition.await()
            }
            UGAPLogger.info("Token lock released")
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        //generate header
        val response: Response
        val modifiedRequest: Request
        val requestBuilder = chain.request().newBuilder()
        val apiKey: String = MetadataHelper.getApiKey()
        // Matches a whole path segment, so a URL ending in /login is treated as the login call,
        // and its stored token is sent without an expiry check.
        val isLogin =
            chain.request().url.pathSegments.contains("login")
        val isBackgroundRequest =
            chain.request().url.pathSegments.contains("event")
        // Read once per request. For non-login calls, refreshTokenWhenExpired replaces this value
        // in the header.
        val jwtToken: String = DbManager.secureUnstoreString(DbKey.JWT_TOKEN)
        val firebaseToken: String? = ContextProvider.fireBaseToken
        val androidRegistrationId: String = DeviceUtils.getAndroidID()
        val locale =
            Locale.getDefault().toString()

        // Requires ContextProvider.applicationContext to be set, or the !! throws. Dots become
        // hyphens, so a package a.b.c gives a-b-c.
        val applicationId: String =
            ContextProvider.applicationContext!!.packageName.replace(
                '.',
                '-'
            )
        // Skipping the refresh for login means a login request never blocks in refreshToken.
        val bearerToken =
            "Bearer " + if (isLogin) jwtToken else refreshTokenWhenExpired(jwtToken)
        if (isBackgroundRequest) {
            requestBuilder.addHeader("Content-Transfer-Encoding", "Base64")
        }
        // addHeader appends rather than replaces, so a header already set on the request, for
        // example by @Headers, stays alongside the one added here.
        requestBuilder.addHeader(
            "x-ugap-api-key",
            apiKey
        )
        // Logs the first half of the key, rounded up, followed by a fixed mask. For example, a
        // 35-character key shows its first 18 characters, since 35 - 35/2 = 35 - 17.
        UGAPLogger.info("x-ugap-api-key : " + apiKey.subSequence(0, apiKey.length - apiKey.length / 2).toString() + "-xxxx-xxxx-xxxx-xxxxxxxxxxxx")
        val version: String = "4.7.6"
        requestBuilder.addHeader(
            "x-ugap-sdk-version",
            version
        )
        UGAPLogger.info("x-ugap-sdk-version : $version")
        requestBuilder.addHeader(
            "Authorization",
            bearerToken
        )
        UGAPLogger.info("Authorization : Bearer xxxx")

        requestBuilder.addHeader(
            "X-IDFM-RegistrationId",
            androidRegistrationId
        )

        UGAPLogger.info("X-IDFM-RegistrationId : $androidRegistrationId")

        // The registration header is added only when a Firebase token is present; otherwise the
        // log line below still runs and prints null.
        firebaseToken?.let {
            requestBuilder.addHeader(
                "x-registration-id",
                firebaseToken
            )
        }

        UGAPLogger.info("x-registration-id : $firebaseToken")

        requestBuilder.addHeader(
            "x-ugap-applicationid",
            applicationId
        )
        UGAPLogger.info("x-ugap-applicationid : $applicationId")

        requestBuilder.addHeader(
            "Accept-Language",
            locale
        )
        UGAPLogger.info("Accept-Language : $locale")

        requestBuilder.addHeader(
            "Accept",
            "application/json"
        )
        UGAPLogger.info("Accept : application/json")

        modifiedRequest = requestBuilder.build()
        //end generate header
        //process request
        response = chain.proceed(modifiedRequest)

        // Only unsuccessful responses (status outside 200-299) whose content type has a subtype
        // are examined. Other responses pass through untouched.
        if (!response.isSuccessful) {
            if (response.body?.contentType()?.subtype != null) {
                var error = ""
                var fault = ""
                val subtype: String =
                    response.body?.contentType()?.subtype!!.lowercase(Locale.ROOT)
                if ("json" == subtype) {
                    // The whole body is pulled into the source's buffer and then read from a
                    // clone, so the bytes stay unconsumed and the caller can still read the error
                    // body.
                    val handleBuffer = response.body?.source()
                    handleBuffer?.request(Long.MAX_VALUE)
                    val buffer: Buffer = handleBuffer!!.buffer
                    // Falls back to UTF-8 when the content type names no charset.
                    val charset: Charset? =
                        response.body?.contentType()?.charset(Charset.forName("UTF-8"))
                    val rawJson = charset?.let { buffer.clone().readString(it) }
                    // Malformed JSON, or a non-primitive "error" or "fault" value, is caught here
                    // and leaves the remaining values empty.
                    try {
                        val juElement =
                            JsonParser().parse(rawJson)
                        // Each field is read only when the body is a JSON object that has it;
                        // otherwise error and fault stay empty.
                        if (juElement is JsonObject && juElement.has("error")) {
                            error = juElement["error"].asString
                        }
                        if (juElement is JsonObject && juElement.has("fault")) {
                            fault = juElement["fault"].asString
                        }
                    } catch (e: RuntimeException) {
                        UGAPLogger.info("Error body could not be parsed")
                    }

                    if (!isLogin) {
                        if (error == "") {
                            if (fault == "") {

                            }
                        }
                    }
                }
            }
        }

        // The response is returned as received, whether or not its error body was parsed.
        return response
    }

}
