/*
 * Sends the user toward after-sales support: a connected user is redirected straight to it, and
 * anyone else gets a connection request first. Both paths choose their ticket-not-found variant on
 * the same flag.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel.CatalogViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode

internal class ConnectionCheckCoroutine(private val model: CatalogViewModel, private val ticketNotFound: Boolean?) {

    suspend operator fun invoke() {
        if (model.connectUseCase.isConnected()) {
            model.postAction(
                if (ticketNotFound == true) {
                    CatalogViewAction.OnRedirectToSavTicketNotFound
                } else {
                    CatalogViewAction.OnRedirectToSav
                }
            )
        } else {
            model.postAction(
                CatalogViewAction.OnConnectionRequested(
                    if (ticketNotFound == true) {
                        RequestCode.TICKET_NOT_FOUND_SAV.requestCode
                    } else {
                        RequestCode.CONNECT_FOR_SAV.requestCode
                    }
                )
            )
        }
    }
}
