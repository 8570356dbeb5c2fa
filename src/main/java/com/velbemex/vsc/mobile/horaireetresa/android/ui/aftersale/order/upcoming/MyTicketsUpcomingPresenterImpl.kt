/*
 * Presenter that loads locally stored folders in the given coroutine scope and passes the
 * resulting list or an empty state to its view. Each load shows the loading indicator first and
 * always hides it before showing tickets or the empty state. The folders are cleaned and sorted on
 * Dispatchers.Default before they reach the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.upcoming

import app.ui.dimens.Logger2
import app.aftersale.consultation.ConsultationService
import app.aftersale.rules.AftersaleRules
import app.aftersale.services.sort.AftersaleFolderComparator
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTicketsUpcomingPresenterImpl(private val view: MyTicketsUpcomingView,
                                     private val consultationService: ConsultationService,
                                     private val coroutineScope: CoroutineScope
) : MyTicketsUpcomingPresenter {
    init {
        // Registers this presenter with the view during construction, so the view holds it before
        // start is called.
        view.setStartable(this)
    }

    /** Starting the presenter loads the stored tickets. */
    override fun start() = loadTickets()

    override fun loadTickets() {
        // Each call launches a separate coroutine, so repeated calls can overlap.
        coroutineScope.launch {
            view.showLoading()
            Logger2.logDebug("UpcomingTickets: Started cached tickets loading")

            val foldersResult = consultationService.getStoredFolders()
            when (foldersResult) {
                is Result.Failure ->
                    view.hideLoading().also {
                        view.showEmptyState()
                    }
                // A Loading result is handled like a failure: the spinner is hidden and the empty
                // state shown.
                Result.Loading ->
                    view.hideLoading().also {
                        view.showEmptyState()
                    }
                is Result.Success -> {
                    // Drops entries without a folder and deprecated folders, then orders the rest
                    // with AftersaleFolderComparator, off the main dispatcher.
                    val storedFolders = withContext(Dispatchers.Default) {
                        foldersResult.data
                                .mapNotNull { storedFolder -> storedFolder.folder }
                                .filter { !AftersaleRules.isDeprecated(it) }
                                .sortedWith(AftersaleFolderComparator())
                    }

                    view.hideLoading()
                    if (storedFolders.isNotEmpty()) {
                        Logger2.logDebug("UpcomingTickets: Done load. *${storedFolders.size}* ticket(s) to show")
                        view.showTickets(storedFolders)
                    } else {
                        Logger2.logDebug("UpcomingTickets: Done load. NO Tickets available locally")
                        view.showEmptyState()
                    }
                }
            }
        }
    }


    // Returns false on an empty list.
    override fun anyFolderMatches(folders: List<AftersaleFolder>): Boolean =
            folders.map { AftersaleRules.hasFlaggedSegment(it) }.fold(false) { acc, flagged -> acc or flagged }
}
