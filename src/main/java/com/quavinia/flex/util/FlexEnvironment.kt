/*
 * Enumerates four environments as constants: DEV, MAIN, PRE_PROD and PROD.
 */
package com.quavinia.flex.util

enum class FlexEnvironment {
    DEV,
    MAIN,
    PRE_PROD,
    PROD
}
