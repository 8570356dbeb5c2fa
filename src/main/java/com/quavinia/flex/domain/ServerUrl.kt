/*
 * Base API addresses per environment; FlexEnvironment picks one unless a system property overrides
 * it.
 */
package com.quavinia.flex.domain

enum class ServerUrl(val environment: String) {
    PROD("https://api.prod.transit.example/main"),
    PRE_PROD("https://api.prod.transit.example/preprod"),
    MAIN("https://api.dev.transit.example/main"),
    DEV("https://api.dev.transit.example/develop")
}
