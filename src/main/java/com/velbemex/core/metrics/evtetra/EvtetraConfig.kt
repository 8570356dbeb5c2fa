/*
 * Settings the Evtetra setup reads; appVersion and correlationId2 default to null, which
 * EvtetraManager sends as empty strings.
 */
package com.velbemex.core.metrics.evtetra

interface EvtetraConfig {
    val backendUrl: String
    val reportingKey: String
    val serviceName: String
    val samplingRate: Int

    val appVersion: String?
        get() = null

    val correlationId2: String?
        get() = null
}
