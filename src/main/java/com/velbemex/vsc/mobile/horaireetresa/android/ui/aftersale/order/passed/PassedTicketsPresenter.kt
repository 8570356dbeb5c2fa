/*
 * Pages through past orders for the fragment. Each fetch runs in the injected scope, asks
 * FoldersProofsService for one page, and routes the result to a view method chosen by whether
 * folders came back and whether page is 1. page is shared state: reloads reset it to 1, the
 * next-page action increments it, and the loading indicators and result handling read it.
 * Construction hands the presenter to the view, which starts it immediately.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.passed

import app.proof.FoldersProofsService
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.proof.FoldersProofs
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedBradeLiaView
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * aftersaleAvailable is a var so showEmptyState can cache the latest preference value.
 */
class PassedTicketsPresenter(
    private val view: PassedOrdersPresenter,
    private val coroutineScope: CoroutineScope,
    private val foldersProofsService: FoldersProofsService,
    private var aftersaleAvailable: Boolean,
) : PassedOrdersView {

    /**
     * Must stay declared above init: init leads to start and a fetch that read page, and a
     * property declared later would still be 0 at that point.
     */
    private var page = 1

    init {
        view.setStartable(this)
    }

    private fun fetchPassedTickets() {
        // Captured before launching, so the response can be compared with page after the call
        // resumes. For example, page 3 is requested, a reload then sets page to 1, and 3 > 1 drops
        // the late result.
        val requestedPage = page
        coroutineScope.launch {
            startLoading()
            val response = foldersProofsService.retrieveProofs(requestedPage, 2)
            stopLoading()

            // A later page that answers after a reload to page 1 is dropped.
            if (requestedPage > page) return@launch

            when (response) {
                is Result.Success -> handleProofs(response.data)
                is Result.Failure -> handleError(response.error)
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * Page 1 uses the modal dialog and later pages the pull-to-refresh indicator; stopLoading
     * makes the matching choice.
     */
    private fun startLoading() {
        if (page == 1) {
            view.showRefresh()
        } else {
            view.showNoProofs()
        }
    }

    private fun stopLoading() {
        if (page == 1) {
            view.hideRefresh()
        } else {
            view.hideLoader()
        }
    }

    private fun handleError(error: Error) {
        // Only this code shows the empty state; any other error goes to the generic error handler.
        if (error.code == "BRP-0304") {
            view.showRetry()
        } else {
            view.showError(error)
        }
    }

    /**
     * Four outcomes: folders on page 1 rebuild the list and on later pages append to it; no
     * folders on page 1 shows the empty state, and on later pages only updates the next-page
     * button.
     */
    private fun handleProofs(proofs: FoldersProofs) {
        if (proofs.folders.isNotEmpty()) {
            if (page == 1) {
                view.showFolderProofs(proofs)
            } else {
                view.showFolderItems(proofs)
            }
        } else {
            if (page == 1) {
                view.showRetry()
            } else {
                view.showProofs(proofs)
            }
        }
    }

    override fun showFolderProof(ownerName: String?, pnr: String?, itemView: AfterSalePassedBradeLiaView) {
        // Both a missing ownerName or pnr and any service failure report this same error; the
        // service's own error is not passed on.
        val noTicketingError = Error(
            code = ErrorCodes.Backend.ERR_9001.name,
        )

        if (!ownerName.isNullOrEmpty() && !pnr.isNullOrEmpty()) {
            coroutineScope.launch {
                startLoading()
                val response = foldersProofsService.sendTicketing(ownerName, pnr)
                stopLoading()

                when (response) {
                    is Result.Success -> view.showBradeLia(itemView)
                    is Result.Failure -> view.showErrorDetail(noTicketingError)
                    is Result.Loading -> Unit
                }
            }
        } else {
            view.showErrorDetail(noTicketingError)
        }
    }

    /**
     * Acts as the reload: resets to page 1 before fetching.
     */
    override fun showLoader() {
        page = 1
        fetchPassedTickets()
    }

    /**
     * Next page: e.g. from page 1 this requests page 2.
     */
    override fun hideLoader() {
        page++
        fetchPassedTickets()
    }

    override fun showEmptyState() {
        // Only a change since the last check triggers a restart. For example, false then true
        // starts fetching page 1, and true then false shows the login prompt.
        if (AppPreferences2.isAftersaleAvailable() != aftersaleAvailable) {
            aftersaleAvailable = AppPreferences2.isAftersaleAvailable()
            page = 1
            start()
        }
    }

    /**
     * Without after-sale no request is made, and the view shows its login prompt instead.
     */
    override fun start() {
        if (aftersaleAvailable) {
            fetchPassedTickets()
        } else {
            view.showLoader()
        }
    }
}
