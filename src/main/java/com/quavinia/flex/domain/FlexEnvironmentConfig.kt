/*
 * Maps the stored environment name to server and WebSocket URLs; a null or unrecognised name falls
 * back to PROD in both functions.
 */
package com.quavinia.flex.domain

import com.quavinia.flex.presentation.util.SharedPrefsManager

object FlexEnvironmentConfig {
    /**
     * Read from SharedPrefsManager once, on first access to this object; the internal setter lets
     * module code change it later.
     */
    internal var environment: String? = SharedPrefsManager.environment

    fun getServerUrl() = when (environment) {
        "DEV" -> ServerUrl.DEV
        "PRE_PROD" -> ServerUrl.PRE_PROD
        "MAIN" -> ServerUrl.MAIN
        else -> ServerUrl.PROD
    }.environment

    fun getWebSocketUrl() = when (environment) {
        "DEV" -> WebSocketUrl.DEV
        "PRE_PROD" -> WebSocketUrl.PRE_PROD
        "MAIN" -> WebSocketUrl.MAIN
        else -> WebSocketUrl.PROD
    }.environment
}
