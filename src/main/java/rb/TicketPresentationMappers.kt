/*
 * Maps ticket presentation actions to the states the reducer works on. The plain mappers return
 * one state for each action they get. The two image mappers return an Observable, which emits the
 * loaded image wrapped in a state, or completes with no state when the ticket has no image URL.
 * The mappers that need the ticket hold the view model and read its eValidation each time they
 * run, not when they are created. The button mappers take no input and build a new state object on
 * every call.
 */
package rb

import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationAction
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationReducerVM
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState
import fr.torrolix.ticket.signedticket.entities.isExpired
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The ticket presentation reducer's mappers: each turns one kind of action into the state it
 * leads to.
 */
class ShowTicketProfileMapper(private val vm: TicketPresentationReducerVM) :
    Function<TicketPresentationAction.ShowTicketProfile, TicketPresentationState> {
    /**
     * Expiry is checked on each ShowTicketProfile action, so the choice between OnTicketExpired
     * and OnTicketValid reflects the ticket as it stands at that moment.
     */
    override fun apply(action: TicketPresentationAction.ShowTicketProfile): TicketPresentationState =
        if (vm.eValidation.isExpired()) TicketPresentationState.OnTicketExpired(vm.eValidation)
        else TicketPresentationState.OnTicketValid(vm.eValidation)
}

class ShowTicketQRMapper(private val vm: TicketPresentationReducerVM) :
    Function<TicketPresentationAction.ShowTicketQR, TicketPresentationState> {
    /**
     * Always leads to the QR state, whether or not the ticket has expired.
     */
    override fun apply(action: TicketPresentationAction.ShowTicketQR): TicketPresentationState =
        TicketPresentationState.OnTicketQR(vm.eValidation)
}

/**
 * Like the other button mappers, this ignores its action and returns a newly constructed state
 * each time.
 */
class ProfileBackButtonMapper :
    Function<TicketPresentationAction.PressProfileBackButton, TicketPresentationState> {
    override fun apply(action: TicketPresentationAction.PressProfileBackButton): TicketPresentationState =
        TicketPresentationState.OnProfileBackButtonPressed()
}

class QRButtonMapper : Function<TicketPresentationAction.PressQRButton, TicketPresentationState> {
    override fun apply(action: TicketPresentationAction.PressQRButton): TicketPresentationState =
        TicketPresentationState.OnQRButtonPressed()
}

class QRBackButtonMapper :
    Function<TicketPresentationAction.PressQRBackButton, TicketPresentationState> {
    override fun apply(action: TicketPresentationAction.PressQRBackButton): TicketPresentationState =
        TicketPresentationState.OnQRBackButtonPressed()
}

/**
 * The state carries the throwable that came with the action.
 */
class TokenErrorMapper : Function<TicketPresentationAction.EmitTokenError, TicketPresentationState> {
    override fun apply(action: TicketPresentationAction.EmitTokenError): TicketPresentationState =
        TicketPresentationState.OnTokenError(action.throwable)
}

/**
 * Its input is a Throwable itself rather than an action, so it turns any error it is given into
 * OnUnknownError.
 */
class UnknownErrorMapper : Function<Throwable, TicketPresentationState> {
    override fun apply(throwable: Throwable): TicketPresentationState =
        TicketPresentationState.OnUnknownError(throwable)
}

/**
 * A ticket without an avatar leads to no state.
 */
class LoadAvatarMapper(private val vm: TicketPresentationReducerVM) :
    Function<TicketPresentationAction.LoadAvatar, Observable<TicketPresentationState>> {
    override fun apply(action: TicketPresentationAction.LoadAvatar): Observable<TicketPresentationState> {
        // Observable.empty completes without emitting anything, so no state reaches the reducer
        // and no image is requested.
        val url = vm.eValidation.avatarUrl ?: return Observable.empty()
        // The explicit type argument widens OnAvatar to TicketPresentationState, so the result
        // matches the declared Observable type.
        return vm.imageRepository.getImageWithCache(url)
            .map<TicketPresentationState> { TicketPresentationState.OnAvatar(it) }
            .toObservable()
    }
}

/**
 * A ticket without a background leads to no state.
 */
class LoadBackgroundMapper(private val vm: TicketPresentationReducerVM) :
    Function<TicketPresentationAction.LoadBackground, Observable<TicketPresentationState>> {
    override fun apply(action: TicketPresentationAction.LoadBackground): Observable<TicketPresentationState> {
        // Same early exit as LoadAvatarMapper when the ticket has no background URL.
        val url = vm.eValidation.backgroundUrl ?: return Observable.empty()
        return vm.imageRepository.getImageWithCache(url)
            .map<TicketPresentationState> {
                // Expiry here comes from the action's own flag, not from eValidation as in
                // ShowTicketProfileMapper. When the flag is true, the same image is wrapped as
                // OnBackgroundExpired.
                if (action.isExpired) TicketPresentationState.OnBackgroundExpired(it)
                else TicketPresentationState.OnBackground(it)
            }
            .toObservable()
    }
}
