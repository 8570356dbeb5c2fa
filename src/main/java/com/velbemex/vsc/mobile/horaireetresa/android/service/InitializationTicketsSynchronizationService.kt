/*
 * Runs a one-off ticket synchronisation on the IntentService worker thread.
 * SynchronizeMyTicketsService2 syncs in CACHED mode through the local cancellation service. On
 * success the stored folders are read again, their weather forecast is refreshed and a completion
 * broadcast is sent. Failures are only logged. The broadcast goes out only when both the sync and
 * the folder read succeed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import app.ui.dimens.Logger2
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeMyTicketsService2
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.WeatherBusinessService
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import kotlinx.coroutines.runBlocking

/**
 * Synchronises the stored tickets, then refreshes the weather forecast of their folders.
 */
class InitializationTicketsSynchronizationService : IntentService("Initialization Tickets Synchronization") {

    /**
     * Read from the repository provider when the service is created, and shared by the sync
     * service and its use case.
     */
    private val dataSource = RepositoryProvider.getInstance().localRepo.cancellationService

    private fun doSynchronize() {
        val synchronizeRefundService = SynchronizeMyTicketsService2(baseContext, SynchronizeMyTicketsService2.SyncMode.CACHED, dataSource,
                SynchronizeTicketUseCase(baseContext, dataSource))
        // runBlocking waits on the worker thread, so the next queued intent is not handled until
        // the sync returns.
        val result = runBlocking { synchronizeRefundService.doSync() }
        if (result is Result.Success) {
            Logger2.logInfo("Full Tickets Synchronization success")
            Logger2.logInfo("Refresh WeatherForecast")
            val foldersResult = runBlocking { RepositoryProvider.getInstance().localRepo.cancellationService.getStoredFolders() }
            if (foldersResult is Result.Success) {
                // Holders with no folder are dropped, so the forecast refresh gets only real
                // folders; an empty list is still passed on.
                val folders: List<AftersaleFolder> = foldersResult.data.mapNotNull { holder: FolderHolder -> holder.folder }
                WeatherBusinessService.refreshWeatherForecast(folders)
                broadcastTicketsSyncComplete()
            }
        } else if (result is Result.Failure) {
            Logger2.logErrorWithThrowable("Error while synchronizing tickets.", result.error)
        } else {
            Logger2.logError("Error while synchronizing tickets.")
        }
    }

    private fun broadcastTicketsSyncComplete() {
        val intent = Intent("BROADCAST_ACTION_INIT_TICKETS_SYNCHRO_COMPLETE")
        sendBroadcast(intent)
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent skips the sync entirely, so no broadcast is sent.
        if (intent == null) {
            Logger2.logWarning("Service is being restarted, not synchronizing tickets, intent was null")
            return
        }

        doSynchronize()
    }

    companion object {

        fun createIntent(context: Context?): Intent {
            return Intent(context, InitializationTicketsSynchronizationService::class.java)
        }
    }
}
