/*
 * Events fed to TicketPresentationReducerVM, which routes each one to its mapper purely by runtime
 * subclass; only two carry a payload.
 */
package fr.torrolix.mticketsdk.ui.ticketpresentation

sealed class TicketPresentationAction {
    class ShowTicketProfile : TicketPresentationAction()
    class ShowTicketQR : TicketPresentationAction()
    class PressProfileBackButton : TicketPresentationAction()
    class PressQRButton : TicketPresentationAction()
    class PressQRBackButton : TicketPresentationAction()
    class LoadAvatar : TicketPresentationAction()
    class LoadBackground(val isExpired: Boolean) : TicketPresentationAction()
    class EmitTokenError(val throwable: Throwable) : TicketPresentationAction()
}
