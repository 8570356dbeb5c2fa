/*
 * Enumerates four named environments: DEV, MAIN, PRE_PROD and PROD.
 */
package com.quavinia.flex.util

enum class FlexEnvironmentEnum {
    DEV,
    MAIN,
    PRE_PROD,
    PROD,
}
