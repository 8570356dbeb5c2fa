/*
 * Outcomes emitted on TicketPresentationReducerVM's state stream and passed to render; each one
 * describes a single action's result, since the reducer never combines it with earlier states.
 */
package fr.torrolix.mticketsdk.ui.ticketpresentation

import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.Image

sealed class TicketPresentationState {
    class OnTicketValid(val eValidation: EValidation) : TicketPresentationState()
    class OnTicketExpired(val eValidation: EValidation) : TicketPresentationState()
    class OnNullJsonError(val throwable: Throwable) : TicketPresentationState()
    class OnTokenError(val throwable: Throwable) : TicketPresentationState()
    class OnUnknownError(val throwable: Throwable) : TicketPresentationState()
    class OnTicketQR(val eValidation: EValidation) : TicketPresentationState()
    class OnBackground(val image: Image) : TicketPresentationState()
    class OnBackgroundExpired(val image: Image) : TicketPresentationState()
    class OnAvatar(val image: Image) : TicketPresentationState()
    /**
     * These three states carry no data, so render can tell them apart only by their type, for
     * example with a when over this sealed class.
     */
    class OnProfileBackButtonPressed : TicketPresentationState()
    class OnQRButtonPressed : TicketPresentationState()
    class OnQRBackButtonPressed : TicketPresentationState()
}
