/*
 * Drives a ticket screen. On start it loads the stored folder for the given key and shows it with
 * its human and pet counts. It refreshes the folder from the remote order search when the folder
 * can be reissued or a forced sync is pending. The folder's descriptor is cached in
 * folderDescriptor by the loading path, and both the remote search and the ticket-selection path
 * reuse it, so loading has to run before selection can succeed. Selecting the ticket calls the
 * cancellation service's option, drops the stored folder and removes calendar events for its PNR.
 * All work runs in coroutines on the injected scope, and results go back through the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket

import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.aftersale.hasBicycle
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.PassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusiness
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toDescriptor
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import app.aftersale.consultation.ConsultationService
import app.aftersale.rules.AftersaleRules
import app.service.cancellation.CancellationService
import app.ui.dimens.Logger2 as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A null folderKey makes loading show help and loading, and makes onRetry do nothing.
 */
class MyTicketPresenter(private val folderKey: String?,
                        private val view: MyTicketsView,
                        private val consultationService: ConsultationService,
                        private val cancellationService: CancellationService,
                        private val synchronizeUseCase: SynchronizeTicketUseCase,
                        private val coroutineScope: CoroutineScope) : MyTicketsPresenter {

    /**
     * Set on each load from the stored folder, and null when none is stored. onTicketSelected,
     * syncTicketWithRemote and updateAgenda read it: the first two fall back to an error or help
     * while it is null, and the last passes a null PNR.
     */
    private var folderDescriptor: FolderDescriptor? = null

    init {
        // Registers this presenter with the view so the view can trigger start().
        view.setStartable(this)
    }

    // First: human passengers, second: pets
    private fun countPassengers(folder: AftersaleFolder): Pair<Int, Int> = folder.passengers?.let { passengers ->
        var pets = 0
        var humans = 0
        // Passengers of any other type land in neither count. For example, HUMAN, HUMAN, SMALL_PET
        // gives (2, 1), and a null passenger list gives (0, 0).
        passengers.forEach {
            when (it.type) {
                PassengerType.HUMAN -> humans++
                PassengerType.BIG_PET, PassengerType.SMALL_PET -> pets++
                else -> Unit
            }
        }
        Pair(humans, pets)
    } ?: Pair(0, 0)

    private fun handleSearchResult(result: Result<AftersaleOrder>) {
        when (result) {
            is Result.Success -> {
                // Only the folder whose key matches this screen's key is shown, but the whole
                // order still reaches the local refresh below.
                val folder = result.data.folders.firstOrNull { it.key == folderKey }
                if (folder == null || AftersaleRules.isDeprecated(folder)) {
                    Logger.logDebug("MyTicket#syncTicketWithRemote(): performSearchOrder returns deprecated folder")
                    view.hideLoading()
                } else {
                    Logger.logDebug("MyTicket#syncTicketWithRemote(): ticket loaded")
                    val (humanCount, petCount) = countPassengers(folder)
                    // The refresh flag is always false on this path, unlike the stored-folder
                    // path, which passes canBeReissued.
                    view.showFolder(folder, false, folder.hasBicycle(), humanCount, petCount)
                }
                // Runs whether or not a displayable folder was found, so the local store is
                // refreshed even when the folder is missing or deprecated.
                syncLocalWithRemoteFolder(folderKey, result.data)
            }
            is Result.Failure -> {
                Logger.logDebug("MyTicket#syncTicketWithRemote(): performSearchOrder is failure")
                view.showError(result.error)
            }
            is Result.Loading -> Unit
        }
    }

    private fun syncLocalWithRemoteFolder(key: String?, order: AftersaleOrder) {
        // Launched without being awaited, so handleSearchResult returns before the refresh
        // finishes. A null key becomes an empty list, so nothing is removed before the refresh.
        coroutineScope.launch(Dispatchers.Main) {
            AppPreferences2.removeFolderDescriptors(listOfNotNull(key))
            synchronizeUseCase.refreshLocalFolderWithRemoteOrder(order)
        }
    }

    override fun onRetry() {
        // With a null key nothing is launched.
        folderKey?.let { folderKey ->
            coroutineScope.launch {
                AftersaleHelper.forceFolderSyncAfterWebOperation(folderKey)
            }
        }
    }

    /**
     * Starting the screen loads its ticket.
     */
    override fun start() = onCancelTicket()

    override fun onCancelTicket() {
        view.showRefundInfo()
        coroutineScope.launch {
            // Read once per load, and the same value drives every branch below.
            val pendingOrders = AppPreferences2.isForceSync()
            Logger.logDebug("MyTicket: Loading ticket with key : " + folderKey)
            // A blank or null key stops here, before any store or network call.
            if (folderKey.isNullOrBlank()) {
                view.showHelp()
                view.showLoading()
                return@launch
            }
            val folder = when (val result = consultationService.getStoredFolder(folderKey)) {
                is Result.Success -> result.data.folder
                else -> null
            }
            // Cached before branching so the remote sync and a later selection use the same
            // descriptor. It is null when the store returned no folder or a non-success result.
            folderDescriptor = folder?.toDescriptor()
            if (folder == null) {
                Logger.logDebug("MyTicket#loadTicket(): PNR not stored retrieving from orderedTicket")
                if (pendingOrders) {
                    syncTicketWithRemote(true)
                    // The force flag is cleared only on this no-stored-folder path, after the sync
                    // call returns.
                    AppPreferences2.setForceSync(false)
                } else {
                    syncTicketWithRemote(false)
                }
            } else {
                // The deprecation check runs on the Default dispatcher; a deprecated folder is
                // never shown.
                if (withContext(Dispatchers.Default) { AftersaleRules.isDeprecated(folder) }) {
                    view.showHelp()
                    view.hideLoading()
                    return@launch
                }

                // A reissuable folder is shown flagged for refresh and then re-fetched; otherwise
                // it is re-fetched only when a forced sync is pending.
                val needsRefresh = AftersaleRules.canBeReissued(folder)
                val (humanCount, petCount) = countPassengers(folder)

                view.showFolder(folder, needsRefresh, folder.hasBicycle(), humanCount, petCount)

                if (needsRefresh || pendingOrders) {
                    Logger.logDebug("MyTicket: Ticket needs refresh. Sync with Remote [needsRefresh=$needsRefresh, forced=$pendingOrders]")
                    syncTicketWithRemote(pendingOrders)
                } else {
                    view.showHelp()
                }
            }
        }
    }

    override fun onTicketSelected() {
        coroutineScope.launch {
            val descriptor = folderDescriptor
            val name = descriptor?.name
            // The option call needs both a non-blank name and a non-blank PNR; otherwise an
            // IllegalStateException is wrapped and shown as a cancel error.
            if (descriptor == null || name.isNullOrBlank() || descriptor.pnr.isBlank()) {
                view.showCancelError(
                        Error(throwable = IllegalStateException())
                )
                return@launch
            }

            view.showEmptyState()
            when (val result = cancellationService.option(name, descriptor.pnr)) {
                is Result.Success -> {
                    // NonCancellable lets the stored-folder removal finish even if the scope is
                    // cancelled after the option succeeded.
                    withContext(NonCancellable) {
                        consultationService.removeStoredFolder(descriptor.key)
                    }
                    // Calendar cleanup runs as a child coroutine, so the view updates below do not
                    // wait for it.
                    launch { updateAgenda() }
                    view.showActions()
                    view.showDetails()
                }
                is Result.Failure -> {
                    view.showActions()
                    view.showCancelError(result.error)
                }
                is Result.Loading -> Unit
            }
        }
    }

    private suspend fun performSearchOrder(descriptor: FolderDescriptor, forced: Boolean): Result<AftersaleOrder> = coroutineScope {
        // Any forced call asks for a barcode; an unforced one asks only when barcodeNeeded is
        // exactly true, so null counts as false.
        val withBarcode = descriptor.barcodeNeeded == true || forced
        val pnrRef = descriptor.pnr
        val name = descriptor.name
        // Without a name, the off-web search is used, and it requires transportNumber and
        // journeyDate: the !! asserts throw if either is null.
        if (name.isNullOrBlank()) {
            consultationService.searchOrderOffWeb(pnrRef, descriptor.transportNumber!!, descriptor.journeyDate!!, withBarcode)
        } else {
            // The last argument is the inverse of withBarcode, so exactly one of these two flags
            // is true.
            consultationService.searchOrder(name, pnrRef, withBarcode, true, !withBarcode)
        }
    }

    private suspend fun syncTicketWithRemote(forced: Boolean) {
        val descriptor = folderDescriptor
        if (descriptor == null) {
            Logger.logDebug("MyTicket#syncTicketWithRemote(): No Descriptor to use. Cannot proceed")
            view.showHelp()
            view.showLoading()
        } else {
            val result = performSearchOrder(descriptor, forced)
            // Help is shown before the result is handled, for success and failure alike.
            view.showHelp()
            handleSearchResult(result)
        }
    }

    private suspend fun updateAgenda() = coroutineScope {
        // NonCancellable lets the calendar removal finish even when the calling scope is
        // cancelled. Any Exception is logged and swallowed rather than propagated to
        // onTicketSelected.
        withContext(NonCancellable) {
            try {
                val context = HRA.getContext()
                // The PNR is read from folderDescriptor when this runs, so a reload in between
                // changes which PNR is used, and a null descriptor passes null.
                CalendarBusiness.removeEventsForPnr(context, folderDescriptor?.pnr)
            } catch (e: Exception) {
                Logger.logErrorWithThrowable("Error while deleting calendar event", e)
            }
        }
    }
}
