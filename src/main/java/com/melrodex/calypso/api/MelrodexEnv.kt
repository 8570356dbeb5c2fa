/*
 * The three environments a reader can target; AndroidWayCardReader defaults to PROD.
 */
package com.melrodex.calypso.api

enum class MelrodexEnv {
    INTEGRATION, PREPROD, PROD
}
