/*
 * Singleton that sets up the Evtetra agent from an EvtetraConfig and then pushes view names and
 * metadata to it. initialize must run first, because the report methods and the background handler
 * read the lateinit config and throw if it is unset. When the process goes to the background, the
 * registered observer resets the global metadata and sets the view to Background.
 */
package com.velbemex.core.metrics.evtetra

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.network.CollectionMode
import com.evtetra.android.CustomEvent
import com.evtetra.android.Evtetra
import com.evtetra.android.EvtetraAgentConfig

object EvtetraManager {
    private lateinit var evtetraConfig: EvtetraConfig

    private val interceptorLazy = lazy { EvtetraInterceptor.instance }

    fun initialize(app: Application, config: EvtetraConfig) {
        evtetraConfig = config
        Evtetra.setup(
            app,
            EvtetraAgentConfig(
                config.serviceName,
                config.backendUrl,
                CollectionMode.AUTO
            )
        )
        Evtetra.setSamplingRate(config.samplingRate)
        Evtetra.setReportingKey(config.reportingKey)

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            EvtetraLifecycleCallbacks()
        )
    }

    /**
     * Clears the agent's metadata map in place before refilling it, so keys from the last reported
     * event don't carry over into the background view.
     */
    private fun sendBackgroundState() {
        val instance: MutableMap<String, String> = Evtetra.meta
        instance.clear()

        Evtetra.meta.putAll(
            mapOf(
                "correlationID" to evtetraConfig.correlationId2.orEmpty(),
                "appVersion" to evtetraConfig.appVersion.orEmpty()
            )
        )
        Evtetra.setView(BACKGROUND)
    }

    /**
     * Both report methods lock on EvtetraManager, so reports never interleave.
     */
    @Synchronized
    fun reportError(evtetraData: EvtetraData) {
        var eventName = evtetraData.eventName

        // Blank names, such as the default empty string or only spaces, fall back to AppError.
        if (evtetraData.eventName.isBlank()) eventName = APP_ERROR

        val metaData = evtetraData.metaData

        // Writes into the caller's map, so correlationID is also present in the EvtetraData
        // afterwards.
        metaData.putAll(
            mapOf(
                "correlationID" to evtetraConfig.correlationId2.orEmpty()
            )
        )

        Evtetra.reportEvent(
            CustomEvent(eventName).apply {
                viewName = evtetraData.viewName
                meta = metaData
                error = evtetraData.error
            }
        )
    }

    @Synchronized
    fun reportEvent(evtetraData: EvtetraData) {
        val metaData = evtetraData.metaData
        metaData.putAll(
            mapOf(
                "correlationID" to evtetraConfig.correlationId2.orEmpty(),
                "appVersion" to evtetraConfig.appVersion.orEmpty(),
            )
        )
        // Unlike reportError, no event is sent here; clearing first leaves the agent's metadata as
        // exactly this event's map plus correlationID and appVersion.
        Evtetra.meta.clear()

        Evtetra.meta.putAll(
            evtetraData.metaData
        )
        Evtetra.setView(evtetraData.viewName)
    }

    fun getInterceptor(): EvtetraInterceptor {
        return interceptorLazy.value
    }

    private class EvtetraLifecycleCallbacks : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            EvtetraManager.sendBackgroundState()
        }
    }

    private const val BACKGROUND = "Background"
    private const val APP_ERROR = "AppError"
}
