package com.quavinia.flex.domain

import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.FlexEnvironmentEnum

object FlexEnvironment {

    /**
     * Read once, when the object is first used. A later change to the stored environment is not
     * seen until the process restarts.
     */
    private var environment: String? = SharedPrefsManager.environment

    /**
     * A null or unrecognised stored name falls back to PROD. The settings sncf.flex.client.baseUrl
     * and sncf.flex.client.webSocketUrl, when given, point the SDK at other servers.
     */
    val serverUrl : String
        get() = System.getProperty("sncf.flex.client.baseUrl") ?: when(environment) {
            FlexEnvironmentEnum.DEV.name -> ServerUrl.DEV.environment
            FlexEnvironmentEnum.MAIN.name -> ServerUrl.MAIN.environment
            FlexEnvironmentEnum.PRE_PROD.name -> ServerUrl.PRE_PROD.environment
            else -> ServerUrl.PROD.environment
        }

    val webSocketUrl : String
        get() = System.getProperty("sncf.flex.client.webSocketUrl") ?: when(environment) {
            FlexEnvironmentEnum.DEV.name -> WebSocketUrl.DEV.environment
            FlexEnvironmentEnum.MAIN.name -> WebSocketUrl.MAIN.environment
            FlexEnvironmentEnum.PRE_PROD.name -> WebSocketUrl.PRE_PROD.environment
            else -> WebSocketUrl.PROD.environment
        }
}
