/*
 * Top-level shortcuts that forward setup and flag reads to RemoteConfigManager.
 */
package app.async

import android.content.Context

fun <T> getValue(configKey: FeatureFlag): T {
    return RemoteConfigManager.fetchValue<T>(configKey)
}

fun initialize(context: Context) {
    RemoteConfigManager.initialize(context)
}
