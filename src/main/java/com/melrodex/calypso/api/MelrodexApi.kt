/*
 * Sets up the shared Ktor client and the base class for calls to the transit service.
 * buildDefaultHttpClient installs JSON content negotiation for request bodies, optional full
 * logging, timeouts and cookies. The top-level format instance decodes response text that
 * subclasses read by hand. MelrodexApi picks a host from the environment and fills urlTemplate for
 * endpoints such as usage statistics.
 */
package com.melrodex.calypso.api

import com.melrodex.calypso.BuildKonfig
import com.melrodex.calypso.logger.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger as KtorLogger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

private const val API_V1: String = "v1"

/**
 * Unknown keys are ignored, so extra fields in server replies do not make decoding fail.
 */
val format: Json = Json {
    isLenient = true
    ignoreUnknownKeys = true
}

fun buildDefaultHttpClient(debugLog: Boolean): HttpClient = HttpClient {

    install(ContentNegotiation) {
        json(Json {
            prettyPrint = true
            isLenient = true
        })
    }
    if (debugLog) {
        install(Logging) {
            logger = KtorLogger.SIMPLE
            level = LogLevel.ALL
        }
    }

    install(HttpTimeout) {
        requestTimeoutMillis = 35_000
        connectTimeoutMillis = 36_000
    }

    followRedirects = true
    // With expectSuccess on, any non-2xx status makes a request throw unless that request turns it
    // off, as getResources does.
    expectSuccess = true

    install(HttpCookies)
}

abstract class MelrodexApi(
    val httpClient: HttpClient,
    val serviceId: String = "0",
    val device: DeviceInfo,
    env: MelrodexEnv = MelrodexEnv.PROD,
) {

    var libVersion = BuildKonfig.LIB_VERSION_NAME

    var waycardStructVersion = BuildKonfig.WAYCARD_STRUCT_VERSION

    /**
     * Each replaceFirst fills the leftmost remaining %s, so substitutions must come in this order:
     * host, version, endpoint, serviceId, manufacturer, model.
     */
    val urlTemplate = "https://%s/transit-waycardproxy/%s/%s?serviceId=%s&manufacturer=%s&modelName=%s"

    private val statEndPoint = "stats"

    val serverUrl = when(env) {
        MelrodexEnv.INTEGRATION -> "dev.transit-api.example"
        MelrodexEnv.PREPROD -> "app.preprod.transit-api.example"
        MelrodexEnv.PROD -> "app.transit-api.example"
    }

    suspend fun sendUsage(event: UsageEventExtra) = try {
        val customUrl = urlTemplate
            .replaceFirst("%s", serverUrl)
            .replaceFirst("%s", "v1")
            .replaceFirst("%s", statEndPoint)
            .replaceFirst("%s", serviceId)
            .replaceFirst("%s", device.manufacturer)
            .replaceFirst("%s", device.model)


        val response= httpClient.post(customUrl) {
            contentType(ContentType.Application.Json)
            setBody(event)
        }
        Logger.d(TAG,"send usage success: $response")
    } catch (e: Exception) {
        Logger.d(TAG,"send usage error: $e")
    }

    companion object {
        const val TAG = "MelrodexApi"
    }
}
