/*
 * Whether the resources loader last reported ready; scans wait until it does.
 */
package com.melrodex.calypso

data class WayCardReaderState(
    val resourcesReady: Boolean = false
)
