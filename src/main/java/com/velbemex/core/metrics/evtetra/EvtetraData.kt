/*
 * Event payload for EvtetraManager; the report methods add entries into metaData in place, so the
 * caller's map changes too.
 */
package com.velbemex.core.metrics.evtetra

data class EvtetraData(
    val eventName: String = "",
    val startTime: Long? = null,
    val duration: Long? = null,
    val viewName: String? = null,
    val backendTracingID: String? = null,
    val error: Throwable? = null,
    val metaData: MutableMap<String, String> = mutableMapOf()
)
