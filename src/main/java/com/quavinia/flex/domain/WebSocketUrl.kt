/*
 * WebSocket addresses per environment, chosen by FlexEnvironment with PROD as fallback unless
 * overridden.
 */
package com.quavinia.flex.domain

enum class WebSocketUrl(val environment: String) {
    PROD("wss://ws-main.prod.transit.example/"),
    PRE_PROD("wss://ws-preprod.prod.transit.example/"),
    MAIN("wss://ws-main.dev.transit.example/"),
    DEV("wss://ws-dev.dev.transit.example/")
}
