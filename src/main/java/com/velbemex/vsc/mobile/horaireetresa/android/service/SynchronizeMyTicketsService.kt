/*
 * Handles ticket sync requests on the IntentService worker thread and decides, per intent, among a
 * full or fast sync followed by weather and itinerary refresh, a weather-only refresh, or nothing.
 * Progress and results reach the UI through a handler and a weakly held callback kept in the
 * companion, which LocalBinder sets on bind. Each notify method posts onto that handler, or only
 * logs when either is missing. The shared running flag is true only while doSynchronize runs, so
 * the binder can report it and replay onSyncInProgress to callbacks registered late.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.service

import android.app.IntentService
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.Looper
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeMyTicketsService2
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.WeatherBusinessService
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.TicketsPresenter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import app.ui.dimens.Logger2

/**
 * Refreshes my tickets and the stored itineraries, then their weather forecasts.
 * A bound [SyncCallback] is notified of the progress and of the result.
 */
class SynchronizeMyTicketsService : IntentService("Synchronize Tickets") {

    /**
     * Cancellation service from the local repository, shared by the sync use case and both
     * stored-folder reads.
     */
    private val repository = RepositoryProvider.getInstance().localRepo.cancellationService
    /**
     * Set for each intent from its action, and read by notifyAlerts when the posted lambda runs.
     */
    private var fastSync = false

    override fun onBind(intent: Intent): LocalBinder {
        // Callbacks are posted on the main looper, whatever thread binds.
        return LocalBinder(Handler(Looper.getMainLooper()))
    }

    override fun onHandleIntent(intent: Intent?) {

        if (running.get()) {
            Logger2.logInfo("[RefreshTickets]Ignoring intent request " + intent
                    + " because already running.")
            return
        }

        // A null intent means the system restarted the service, so nothing is synced and no
        // callback is notified.
        if (intent == null) {
            Logger2.logWarning("Service is being restarted, not synchronizing tickets, intent was null")
            return
        }


        val weatherIsNeedToUpdate = intent.getBooleanExtra("EXTRA_FORCE_WEATHER", false)
        val forceSync = "ACTION_FORCE_SYNC" == intent.action
        fastSync = "ACTION_FAST_SYNC" == intent.action

        val updateIntervalExceeded = AftersaleHelper.shouldRefreshTickets()
        // Priority order: a force or fast action, or an expired refresh interval, runs the whole
        // chain; otherwise the weather extra refreshes forecasts alone and sends no callback;
        // otherwise the callback still receives onAlertsUpdated(null), so a waiting screen can
        // finish.
        if (forceSync || fastSync || updateIntervalExceeded) {
            Logger2.logInfo("[RefreshTickets]Force sync on my tickets. updateIntervalExceeded=$updateIntervalExceeded, force=$forceSync")
            doSynchronize(fastSync)
            refreshWeatherForecast()
            refreshItinerariesData()
        } else if (weatherIsNeedToUpdate) {
            Logger2.logInfo("[RefreshTickets]Only weather refresh was needed")
            refreshWeatherForecast()
        } else {
            Logger2.logInfo("[RefreshTickets]My tickets refresh was invoked but lastUpdateSuccess was recent")
            notifyAlerts(null)
        }
    }

    private fun doSynchronize(fastSync: Boolean) {
        TicketsPresenter.markStartTime()

        // running covers only the sync itself, so the weather and itinerary refreshes that follow
        // run after the flag has been cleared.
        running.set(true)

        notifySyncStarted()

        // Only the FAST action selects SyncMode.FAST; a force sync and an expired interval both
        // use FULL.
        val mode = if (fastSync) SynchronizeMyTicketsService2.SyncMode.FAST else SynchronizeMyTicketsService2.SyncMode.FULL
        val synchronizeMyTicketsService = SynchronizeMyTicketsService2(baseContext, mode, repository,
                SynchronizeTicketUseCase(baseContext, repository))
        val result = runBlocking {
            synchronizeMyTicketsService.doSync()
        }

        // Loading is not a final state here, so it is reported as an error; Success forwards its
        // alerts.
        when (result) {
            is Result.Success -> notifyAlerts(result.alerts)
            is Result.Loading -> notifyError(com.velbemex.core.model.Error("Bad state", throwable = IllegalStateException()))
            is Result.Failure -> notifyError(result.error)
        }

        running.set(false)
    }

    private fun notifyError(error: com.velbemex.core.model.Error) {
        // The shared callback and handler are read once, so the posted lambda uses the values seen
        // here; if either is missing, the result is only logged.
        val target = callbackRef?.get()
        val handler = callbackHandler
        if (target == null || handler == null) {
            Logger2.logWarning("[RefreshTickets]No more callback or handler to invoke for my tickets sync.")
        } else {
            handler.post { target.onError(error) }
        }
    }

    private fun notifyAlerts(alerts: List<Alert>?) {
        val target = callbackRef?.get()
        val handler = callbackHandler
        if (target == null || handler == null) {
            Logger2.logWarning("[RefreshTickets]No more callback or handler to invoke for my tickets sync.")
        } else {
            handler.post { target.onAlertsUpdated(alerts, fastSync) }
        }
    }

    private fun notifySyncStarted() {
        val target = callbackRef?.get()
        val handler = callbackHandler
        if (target == null || handler == null) {
            Logger2.logWarning("[RefreshTickets]No more callback or handler to invoke for my tickets sync.")
        } else {
            handler.post { target.onSyncInProgress() }
        }
    }


    private fun refreshItinerariesData() {
        Logger2.logInfo("[RefreshTickets]Remove deprecated itineraries")

        val result = runBlocking {
            repository.getStoredFolders()
        }

        // Keeps only the itineraries whose keys belong to stored folders: for example, folders
        // keyed A and B keep exactly those two. A failed read leaves preferences untouched.
        when (result) {
            is Result.Success -> AppPreferences2.removeItinerariesExcept(result.data.map { it.key }.toSet())
            else -> {
                // do nothing
            }
        }
    }

    private fun refreshWeatherForecast() {
        Logger2.logInfo("[RefreshTickets]Check to refresh weather forecast")

        val storedFoldersResult = runBlocking {
            repository.getStoredFolders()
        }
        when (storedFoldersResult) {
            is Result.Success -> {
                val folders = storedFoldersResult.data
                        .mapNotNull { it.folder }
                WeatherBusinessService.refreshWeatherForecast(folders)
            }
            else -> {
                // do nothing
            }
        }
    }

    class LocalBinder(handler: Handler?) : Binder() {

        init {
            // Each bind overwrites the handler shared through the companion.
            callbackHandler = handler
        }

        val isRunning: Boolean
            get() = running.get()

        fun registerCallback(callback: SyncCallback) {
            callbackRef = WeakReference(callback)
            // A callback registered during a sync gets onSyncInProgress immediately on the calling
            // thread, because the start notice was posted before it existed.
            if (running.get()) {
                callback.onSyncInProgress()
            }
        }

        fun unregisterCallback() {
            // After this, notifications only log that no callback is present.
            callbackRef = null
        }

    }

    interface SyncCallback {
        fun onSyncInProgress()

        /**
         * fastSync is false on the path that skips refreshing, since a FAST action always syncs.
         */
        fun onAlertsUpdated(alerts: List<Alert>?, fastSync: Boolean?)

        fun onError(error: com.velbemex.core.model.Error)
    }

    companion object {

        private val running = AtomicBoolean(false)

        private var callbackHandler: Handler? = null
        /**
         * Held weakly so the service does not keep a closed screen alive; a collected callback
         * behaves like no callback.
         */
        private var callbackRef: WeakReference<SyncCallback?>? = null

    }

}
