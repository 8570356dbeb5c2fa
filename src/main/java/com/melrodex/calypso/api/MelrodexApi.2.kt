package com.melrodex.calypso.api

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

private const val API_V1: String = "v1"

/**
 * Shared decoder: relaxed JSON syntax is accepted and fields unknown to the model classes are
 * skipped instead of failing.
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
            logger = Logger.SIMPLE
            level = LogLevel.ALL
        }
    }

    install(HttpTimeout) {
        requestTimeoutMillis = 35_000
        connectTimeoutMillis = 36_000
    }

    followRedirects = true
    // With expectSuccess, Ktor throws on non-2xx responses, so callers never receive an error body
    // as a normal result.
    expectSuccess = true

    install(HttpCookies)
}
