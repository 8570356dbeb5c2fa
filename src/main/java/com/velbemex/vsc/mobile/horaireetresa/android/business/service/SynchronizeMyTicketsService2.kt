/*
 * Reconciles the locally known aftersale folders with the backend and removes local tickets that
 * the server reports as gone. doSync first gathers descriptors from preferences and, depending on
 * SyncMode, from stored folders and the logged-in account. It then drops folders not yet due for
 * refresh, merges descriptors by PNR and hands them to refreshFolders. refreshFolders calls
 * searchOrder for each descriptor, refreshes local data through syncUseCase and sends failures to
 * handleSyncError. The companion's AtomicBoolean is shared by every instance and keeps syncs from
 * running concurrently, and synchronizeUserAccountOrders separately queues account descriptors
 * whose PNR is not stored yet.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import android.content.Context
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.aftersale.seekMode
import com.velbemex.core.model.common.SeekMode
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toDescriptor
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.login.LoginSession
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.VersionErrorHelper
import app.ui.dimens.Logger2
import app.metrics.aftersale.cancelBusinessServiceSync
import app.metrics.aftersale.startBusinessServiceSync
import app.metrics.aftersale.syncRefreshTicketsCount
import events.error.trackError
import app.cardtype.toTrackingErrorEvent
import app.aftersale.rules.AftersaleRefreshPolicy
import app.aftersale.rules.AftersaleRules
import app.aftersale.consultation.ConsultationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class SynchronizeMyTicketsService2(
    private val context: Context,
    private val syncMode: SyncMode,
    private val consultationService: ConsultationService,
    private val syncUseCase: SynchronizeTicketUseCase
) {
    /**
     * Alerts returned with successful order searches, added only when not already present. This
     * list is returned by every doSync on this instance, including the early return taken when
     * another sync is running.
     */
    private val alerts = mutableListOf<Alert>()

    /**
     * Runs on Dispatchers.Default. The Boolean in the result is true only when refreshFolders
     * succeeded. It is false when any descriptor ended in an unexpected error or the server was
     * reported unavailable.
     */
    suspend fun doSync(): Result<Boolean> = withContext(Dispatchers.Default) {
        // running lives in the companion, so the guard covers all instances. A concurrent caller
        // gets Success(alerts, true) at once and does not wait for the ongoing sync.
        if (!running.compareAndSet(false, true)) {
            Logger2.logDebug("SynchronizeMyTickets - immediate return because already running.")
            return@withContext Result.Success(alerts, true)
        }
        // The finally block resets the flag even when an exception escapes, so a failed run cannot
        // block later syncs. The metric cancel call and the date save below are skipped in that
        // case.
        try {
        startBusinessServiceSync(syncMode.name)
        Logger2.logDebug("SynchronizeMyTickets - Started with sync mode : $syncMode")

        // A set, so equal descriptors coming from several sources collapse into one entry,
        // according to FolderDescriptor equality.
        val ticketsToCheck = mutableSetOf<FolderDescriptor>()
        // Folders carried into the final list without a backend call. Entries come from FAST mode
        // and from folders that the refresh policy excludes.
        val ticketsToKeep = mutableListOf<AftersaleFolder?>()

        Logger2.logDebug("SynchronizeMyTickets - Trying to get OrderedTickets that are still not stored as AftersaleFolders")
        // Descriptors kept in preferences are checked in every mode. The same list is later passed
        // to removeStaleKeys.
        val orderedTickets = AppPreferences2.getFolderDescriptors().orEmpty().mapNotNull { it?.toModel() }
        ticketsToCheck.addAll(orderedTickets)

        // FULL adds non-deprecated stored folders and the account's orders. CACHED adds only the
        // stored folders. FAST adds only stored folders that are null or can be reissued, and
        // keeps the other non-deprecated ones unchanged.
        when (syncMode) {
            SyncMode.FULL -> {
                Logger2.logDebug("SynchronizeMyTickets - Full synchronize with retrieve orders from account and cached orders")
                ticketsToCheck.addAll(getTicketsFromStorage())
                ticketsToCheck.addAll(loadAccountDescriptors())
            }

            SyncMode.CACHED -> {
                Logger2.logDebug("SynchronizeMyTickets - Cached synchronize with cached orders")
                ticketsToCheck.addAll(getTicketsFromStorage())
            }

            SyncMode.FAST -> {
                Logger2.logDebug("SynchronizeMyTickets - Fast synchronize checking the needToRefresh cached orders")
                setTicketsToCheckAndToKeepFromStorage(ticketsToCheck, ticketsToKeep)
            }
        }

        // Stored folders that the refresh policy does not require are taken out of the check set,
        // and their non-deprecated folders are kept as they are. Removal works only when a
        // holder's toDescriptor() equals the queued descriptor.
        if (ticketsToCheck.isNotEmpty()) {
            val excluded = getFolderHoldersExcludedFromRefresh()
            ticketsToCheck.removeAll(excluded.map { it.toDescriptor() })
            ticketsToKeep.addAll(excluded.map { it.folder }.filter { !AftersaleRules.isDeprecated(it) })
        }

        // One descriptor per PNR: distinctBy keeps the first one met, and barcodeNeeded becomes
        // true if any descriptor for that PNR asked for it. Example: {A: pnr X, barcode null} and
        // {B: pnr X, barcode true} give A with barcodeNeeded = true. When no descriptor asks for a
        // barcode, null turns into false.
        val ticketsToCheckForAccount1 = ticketsToCheck
            .distinctBy { it.pnr }
            .map { details ->
                val barcodeNeeded: Boolean = ticketsToCheck
                    .filter { it.pnr == details.pnr }
                    .any { it.barcodeNeeded == true }
                details.copy(barcodeNeeded = barcodeNeeded)
            }.toMutableSet()

        if (Logger2.isDebugEnabled()) {
            logTicketsToRefresh(ticketsToCheckForAccount1)
        }

        val foldersToSync = mutableListOf<AftersaleFolder?>()

        Logger2.logDebug("SynchronizeMyTickets - Process refresh on all tickets that need a sync")
        syncRefreshTicketsCount(ticketsToCheckForAccount1.size)
        // refreshFolders empties the set it is given, which is why the count metric is recorded
        // first.
        val refreshResult = refreshFolders(ticketsToCheckForAccount1)

        var isRefreshResultOk = false
        // Only a Success adds refreshed folders here. On Failure the error is only logged, so
        // folders refreshed before the error are not added to foldersToSync.
        when (refreshResult) {
            is Result.Success -> {
                isRefreshResultOk = true
                refreshResult.data.forEach { foldersToSync.add(it) }
            }

            is Result.Failure -> Logger2.logErrorWithThrowable("SynchronizeMyTickets - Error while syncing tickets", refreshResult.error)

            is Result.Loading -> Logger2.logWarning("SynchronizeMyTickets -> Case Loading, should not happen")
        }
        // Add all folders that should be kept as it is
        foldersToSync.addAll(ticketsToKeep)

        Logger2.logDebug("SynchronizeMyTickets - Removing orderedTickets")
        // Receives the refreshed and kept folders together with the preference descriptors read at
        // the start.
        removeStaleKeys(foldersToSync, orderedTickets)

        // Save last update date
        Logger2.logDebug("SynchronizeMyTickets - Save last update date")
        // The current time is stored whether or not the refresh succeeded.
        AppPreferences2.setTokenExpirationDate(Date())

        cancelBusinessServiceSync()
        return@withContext Result.Success(alerts, isRefreshResultOk)
        } finally {
            running.set(false)
        }
    }

    /**
     * Returns nothing when aftersale is unavailable. Account orders are all marked barcodeNeeded =
     * true. A RuntimeException during login yields an empty list, so a FULL sync goes on with its
     * other sources.
     */
    private fun loadAccountDescriptors(): List<FolderDescriptor> {
        if (!AppPreferences2.isAftersaleAvailable()) return emptyList()
        Logger2.logDebug("SynchronizeMyTickets - Retrieving tickets associated to the account")
        return try {
            val user = LoginSession.getInstance().getLocalStore().login(context)
            (user?.orders ?: emptyList()).map { it.copy(barcodeNeeded = true) }
        } catch (e: RuntimeException) {
            Logger2.logDebugWithThrowable("SynchronizeMyTickets - Failed to retrieve tickets associated to the account", e)
            emptyList()
        }
    }

    /**
     * Debug-only listing, called after the merge by PNR.
     */
    private fun logTicketsToRefresh(ticketsToCheckForAccount: MutableSet<FolderDescriptor>) {
        if (ticketsToCheckForAccount.isNotEmpty()) {
            Logger2.logDebug("SynchronizeMyTickets - Tickets to be refreshed (now is: ${Date()}) :")
            for (ticket in ticketsToCheckForAccount) {
                Logger2.logDebug("  - SynchronizeMyTickets: $ticket")
            }
        } else {
            Logger2.logDebug("SynchronizeMyTickets - NO tickets will be refreshed")
        }
    }

    /**
     * Does nothing when either list is empty. Otherwise it concatenates the keys of the preference
     * descriptors and of the synced folders, skipping nulls and without deduplication, and passes
     * them to FolderStorage.saveIds. Example: ordered keys [k1] and folder keys [k1, k2] give [k1,
     * k1, k2].
     */
    private fun removeStaleKeys(foldersToSync: List<AftersaleFolder?>, orderedTickets: List<FolderDescriptor?>) {
        if (foldersToSync.isEmpty() || orderedTickets.isEmpty()) return

        val keysToRemove = (orderedTickets.mapNotNull { it?.key } + foldersToSync.mapNotNull { it?.key })
            .toList()
        Logger2.logDebug("SynchronizeMyTickets - Keys to remove from orders : $keysToRemove")
        FolderStorage.saveIds(keysToRemove)
    }

    /**
     * Returns stored holders whose policy says no refresh is needed. A failed read returns an
     * empty list, so nothing is excluded and every descriptor is searched.
     */
    private suspend fun getFolderHoldersExcludedFromRefresh(): List<FolderHolder> {
        val storedFolders = consultationService.getStoredFolders()
        if (storedFolders !is Result.Success) return emptyList()
        return storedFolders.data.filter { folder ->
            val needsRefresh = AftersaleRefreshPolicy.needsRefresh(folder)
            if (!needsRefresh) {
                Logger2.logDebug(
                    "SynchronizeMyTickets - Folder [pnr=${folder.pnr}, key=${folder.key}, name=${folder.name}] refreshed recently or not eligible " +
                        "(last sync: ${folder.lastSuccessfulSync})"
                )
            } else {
                Logger2.logDebug(
                    "SynchronizeMyTickets - Folder [pnr=${folder.pnr}, key=${folder.key}, name=${folder.name}] NEEDS to be REFRESHED " +
                        "(last sync: ${folder.lastSuccessfulSync})"
                )
            }
            !needsRefresh
        }
    }

    /**
     * Converts non-deprecated stored folders into descriptors. A failed read contributes none.
     */
    private suspend fun getTicketsFromStorage(): List<FolderDescriptor> {
        val storedFolders = consultationService.getStoredFolders()
        if (storedFolders !is Result.Success) return emptyList()
        return storedFolders.data.mapNotNull {
            if (!AftersaleRules.isDeprecated(it.folder)) {
                Logger2.logDebug("SynchronizeMyTickets - Folder ${it.key} from repository is still active")
                it.toDescriptor()
            } else {
                Logger2.logDebug("SynchronizeMyTickets - Folder ${it.key} from repository is deprecated")
                null
            }
        }
    }

    /**
     * Decides what a failed search means locally. null means the case was handled here: the ticket
     * was removed, the cached copy was kept or a version alert was shown. Only an unexpected error
     * is tracked and returned. The branches are tested in order, so the error codes are checked
     * before the empty-response type.
     */
    private suspend fun handleSyncError(
        syncResult: Result.Failure<*>,
        ticket: FolderDescriptor,
        foldersToSync: MutableList<AftersaleFolder>
    ): Error? {
        val error = syncResult.error
        return when {
            // Order has been deleted or cancelled
            error.code == "ERR_0302" || error.code == "WRN_FILTRED_TICKET" -> {
                Logger2.logError("SynchronizeMyTickets - Ticket was deprecated/cancelled pnr=${ticket.pnr}")
                removeFromOrderAndCalendar(ticket)
                null
            }
            // If the folder appears in the list of unavailable codes, remove it locally
            error.code in unavailableCodes -> {
                Logger2.logWarning("SynchronizeMyTickets - Ticket no more available, removing it. code=${error.code}, pnr=${ticket.pnr}")
                removeFromOrderAndCalendar(ticket)
                null
            }
            // For these codes the cached folder is put back into foldersToSync so it survives
            // until the next refresh. If nothing is stored, or the stored copy is deprecated, the
            // ticket is removed instead.
            error.code in ignoredErrorCodes -> {
                val storedFolder = (consultationService.getStoredFolder(ticket.key) as? Result.Success)
                    ?.data?.folder
                if (storedFolder != null && !AftersaleRules.isDeprecated(storedFolder)) {
                    Logger2.logError("SynchronizeMyTickets - Ticket in error key=${ticket.key} so keep the cached folder for a next refresh")
                    foldersToSync.add(storedFolder)
                } else {
                    Logger2.logError("SynchronizeMyTickets - Ticket in error key=${ticket.key} but stored one is deprecated")
                    removeFromOrderAndCalendar(ticket)
                }
                null
            }
            // The is-check smart-casts exceptionType so that its reason can be read.
            error.exceptionType is RemoteErrorType && error.exceptionType.reason == RemoteErrorReason.HTTP_EMPTY_RESPONSE -> {
                Logger2.logWarning("SynchronizeMyTickets - Response from server was empty, removing it. key=${ticket.key}")
                removeFromOrderAndCalendar(ticket)
                null
            }


            // A version alert is shown through ErrorMessageHandler and is not counted as a sync
            // error.
            VersionErrorHelper.isVersionAlertCode(error.code) -> {
                ErrorMessageHandler().handleCoreError(context, error)
                null
            }

            // Unexpected error?
            else -> {
                // This is the only branch that returns a non-null error, so it is the only path
                // that makes refreshFolders fail without aborting.
                trackError(error.toTrackingErrorEvent())
                error
            }
        }
    }

    /**
     * Clears every local trace of a ticket: it passes the key to FolderStorage.saveIds, deletes
     * the stored folder under both keys, then removes the calendar events for the PNR.
     */
    private suspend fun removeFromOrderAndCalendar(ticket: FolderDescriptor) {
        Logger2.logError("SynchronizeMyTickets - Remove from stored order PNR : ${ticket.pnr}")
        FolderStorage.saveIds(listOf(ticket.key))
        consultationService.removeStoredFolder(ticket.key)
        // Also remove the entry stored under the "null"-suffixed key
        consultationService.removeStoredFolder("${ticket.key}null")
        Logger2.logDebug("SynchronizeMyTickets - Remove events for PNR : ${ticket.pnr}")
        CalendarBusiness.removeEventsForPnr(context, ticket.pnr)
    }

    /**
     * A null barcodeNeeded counts as false. PNR_NAME searches require a non-null name, and every
     * other seek mode requires a transportNumber and journeyDate; the !! operators throw if they
     * are missing.
     */
    private suspend fun searchOrder(folderDescriptor: FolderDescriptor): Result<AftersaleOrder> {
        val barcodeNeeded = folderDescriptor.barcodeNeeded ?: false
        return when (folderDescriptor.seekMode) {
            SeekMode.PNR_NAME -> consultationService
                .searchOrder(folderDescriptor.name!!, folderDescriptor.pnr, barcodeNeeded, true, !barcodeNeeded)
            else -> consultationService.searchOrderOffWeb(
                folderDescriptor.pnr, folderDescriptor.transportNumber!!, folderDescriptor.journeyDate!!, barcodeNeeded
            )
        }
    }

    /**
     * FAST classification for each stored holder. A null folder is searched, a deprecated one is
     * dropped, a reissuable one is searched and any other is kept unchanged. The null case is
     * tested first, so canBeReissued is reached only with a non-null folder.
     */
    private suspend fun setTicketsToCheckAndToKeepFromStorage(ticketsToCheck: MutableSet<FolderDescriptor>, ticketsToKeep: MutableList<AftersaleFolder?>) {
        val storedFolders = consultationService.getStoredFolders()
        if (storedFolders is Result.Success) {
            storedFolders.data.forEach {
                when {
                    it.folder == null -> {
                        Logger2.logDebug("SynchronizeMyTickets - Folder key=${it.key} is null. Needs refresh")
                        ticketsToCheck.add(it.toDescriptor())
                    }
                    AftersaleRules.isDeprecated(it.folder) -> {
                        Logger2.logDebug("SynchronizeMyTickets - Folder key=${it.key} from repository is deprecated")
                    }
                    AftersaleRules.canBeReissued(it.folder!!) -> {
                        Logger2.logDebug("SynchronizeMyTickets - Folder key=${it.key} from repository is needs refresh")
                        ticketsToCheck.add(it.toDescriptor())
                    }
                    else -> {
                        Logger2.logDebug("SynchronizeMyTickets - Folder key=${it.key} from repository is kept as it is")
                        ticketsToKeep.add(it.folder)
                    }
                }
            }
        }
    }

    /**
     * Processes a queue: each pass takes and removes one descriptor, so the loop ends when the set
     * is empty. A SERVER_UNAVAILABLE failure aborts at once and leaves the remaining descriptors
     * unsearched. Other failures are handled and the loop continues.
     */
    private suspend fun refreshFolders(ticketsToCheck: MutableSet<FolderDescriptor>): Result<List<AftersaleFolder>> {
        val foldersToSync = mutableListOf<AftersaleFolder>()
        var error: Error? = null

        while (ticketsToCheck.isNotEmpty()) {
            val foldersToProcess = ticketsToCheck.first()
            ticketsToCheck.remove(foldersToProcess)
            Logger2.logDebug("SynchronizeMyTickets - Calling backend for pnr=${foldersToProcess.pnr} / key=${foldersToProcess.key}")
            when (val orderResult = searchOrder(foldersToProcess)) {
                is Result.Failure -> {
                    Logger2.logWarning("SynchronizeMyTickets - searchOrder failed ${orderResult.error}")
                    if (orderResult.error.exceptionType is RemoteErrorType) {
                        // If the server is not available, the tickets will be all in error,
                        // so we can break the ongoing loop.
                        if (orderResult.error.exceptionType.reason == RemoteErrorReason.SERVER_UNAVAILABLE) {
                            Logger2.logError("SynchronizeMyTickets ----------------------------------------------------------")
                            Logger2.logError("SynchronizeMyTickets - Server is KO. No need to spam it. ABORTING SYNC")
                            Logger2.logError("SynchronizeMyTickets ----------------------------------------------------------")
                            return Result.Failure(orderResult.error, foldersToSync)
                        }
                    }
                    val syncError = handleSyncError(orderResult, foldersToProcess, foldersToSync)
                    // Only the first unexpected error is kept; later ones are dropped, but
                    // processing goes on.
                    error = error ?: syncError
                }

                else -> {
                    orderResult as Result.Success<AftersaleOrder>
                    // The local folder is refreshed with the remote order before the active
                    // folders are read from it.
                    syncUseCase.refreshLocalFolderWithRemoteOrder(orderResult.data)
                    val syncedFolders = fetchFoldersFromOrder(orderResult.data)
                    foldersToSync.addAll(syncedFolders)
                    // Descriptors of the other folders in the same order leave the queue, so one
                    // search can cover several queued entries.
                    ticketsToCheck.removeAll(syncedFolders.map { it.toDescriptor() })
                    if (Logger2.isDebugEnabled()) {
                        Logger2.logDebug("SynchronizeMyTickets - Done syncing PNRs : ${syncedFolders.map { it.pnr }}")
                    }
                    // Alerts are compared by equality, so an alert repeated by several orders is
                    // stored once.
                    orderResult.alerts?.forEach {
                        if (!alerts.contains(it)) alerts.add(it)
                    }
                }
            }
        }
        // A Failure still carries the folders refreshed so far.
        return if (error == null) Result.Success(null, foldersToSync)
        else Result.Failure(error, foldersToSync) // Return error, but still continue the process
    }

    /**
     * Returns the order's active folders, or an empty list when AftersaleRules returns Failure or
     * Loading.
     */
    private fun fetchFoldersFromOrder(order: AftersaleOrder): List<AftersaleFolder> {
        val folderHolder = AftersaleRules.toActiveFoldersResult(order)
        return when (folderHolder) {
            is Result.Success -> folderHolder.data
            is Result.Failure -> null
            is Result.Loading -> null
        } ?: emptyList()
    }

    enum class SyncMode {
        FAST,
        FULL,
        CACHED
    }

    companion object {
        /**
         * Compared exactly against error.code.
         */
        private val unavailableCodes = listOf("WRN-0304", "WRN-0305", "ERR-0300", "ERR-0301", "ERR-0302", "ERR-0303")
        private val ignoredErrorCodes = listOf("BK_9999", "ERR_9001")

        /**
         * Shared by all instances; set at the start of doSync and cleared in its finally block.
         */
        private val running = AtomicBoolean()

        /**
         * Queues account orders whose PNR has no stored folder yet, forcing barcodeNeeded to true;
         * it runs no search itself. It returns early on a null or empty list and on a failed read.
         * Example: descriptors for PNRs A and B with only A stored save B alone.
         */
        suspend fun synchronizeUserAccountOrders(storedOrders: List<FolderDescriptor>?) {
            // Force the barcode to be retrieved as we are in the account
            val ordersWithBarcode = storedOrders?.map { it.copy(barcodeNeeded = true) }
            if (ordersWithBarcode.isNullOrEmpty()) {
                Logger2.logDebug("SynchronizeMyTickets - No descriptors, no sync")
                return
            }

            // Reads stored folders through the repository provider's cancellationService, because
            // the companion has no consultationService instance.
            val storedFolders = RepositoryProvider.getInstance().localRepo
                .cancellationService
                .getStoredFolders()
            if (storedFolders !is Result.Success) {
                Logger2.logWarning("SynchronizeMyTickets - Error while retrieving tickets")
                return
            }

            val storedPnrs = storedFolders.data.map { it.pnr }.distinct()

            // Identifier les folders qui sont dans the descriptors mais pas dans Repository
            val descriptorsNotStored = ordersWithBarcode.filter { !storedPnrs.contains(it.pnr) }

            if (descriptorsNotStored.isNotEmpty()) {
                Logger2.logDebug("SynchronizeMyTickets - Store *${descriptorsNotStored.size}*folders from userAccount to be loaded later :${descriptorsNotStored}")
                // Descriptors for which toLegacyModel returns null are dropped before saving.
                val barcodeDescriptors = descriptorsNotStored.mapNotNull { it.toLegacyModel() }
                FolderStorage.saveFolders(barcodeDescriptors)
            }
        }
    }
}
