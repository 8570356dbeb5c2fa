/*
 * Turns ticket-presentation actions into presentation states by routing each action type to its
 * own mapper object. The factory builds this view model with no arguments, so the validation and
 * the image repository arrive afterwards through the inject overloads. Both must be set before any
 * mapper that is given this view model reads them. Button and token-error actions map one-to-one,
 * while avatar and background loading use flatMap, so their mappers return observables of states.
 */
package fr.torrolix.mticketsdk.ui.ticketpresentation

import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.repositories.ImageRepository
import io.reactivex.Observable
import rb.ProfileBackButtonMapper
import rb.QRBackButtonMapper
import rb.QRButtonMapper
import rb.ShowTicketProfileMapper
import rb.ShowTicketQRMapper
import rb.LoadAvatarMapper
import rb.LoadBackgroundMapper
import rb.TokenErrorMapper
import rb.UnknownErrorMapper

class TicketPresentationReducerVM : BaseReducerVM<TicketPresentationAction, TicketPresentationState>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var eValidation: EValidation
    lateinit var imageRepository: ImageRepository

    fun inject(validation: EValidation) {
        this.eValidation = validation
    }

    fun inject(imageRepository: ImageRepository) {
        this.imageRepository = imageRepository
    }

    /**
     * True only after both inject overloads have run; reading either lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    fun isInitialized(): Boolean = this::imageRepository.isInitialized && this::eValidation.isInitialized

    /**
     * BaseReducerVM calls this with a single-action observable, so exactly one ofType branch
     * passes it on. An error from any mapper is turned into a state by UnknownErrorMapper and ends
     * only that action's inner stream, so later actions still reach the reducer.
     */
    override fun Observable<TicketPresentationAction>.reduce(): Observable<TicketPresentationState> {
        return Observable.mergeArray(
            ofType(TicketPresentationAction.ShowTicketProfile::class.java).map(
                ShowTicketProfileMapper(
                    this@TicketPresentationReducerVM
                )
            ),
            ofType(TicketPresentationAction.PressProfileBackButton::class.java).map(ProfileBackButtonMapper()),
            ofType(TicketPresentationAction.PressQRButton::class.java).map(QRButtonMapper()),
            ofType(TicketPresentationAction.ShowTicketQR::class.java).map(
                ShowTicketQRMapper(
                    this@TicketPresentationReducerVM
                )
            ),
            ofType(TicketPresentationAction.PressQRBackButton::class.java).map(QRBackButtonMapper()),
            ofType(TicketPresentationAction.EmitTokenError::class.java).map(TokenErrorMapper()),
            ofType(TicketPresentationAction.LoadAvatar::class.java).flatMap(
                LoadAvatarMapper(
                    this@TicketPresentationReducerVM
                )
            ),
            ofType(TicketPresentationAction.LoadBackground::class.java).flatMap(
                LoadBackgroundMapper(
                    this@TicketPresentationReducerVM
                )
            )
        ).onErrorReturn(UnknownErrorMapper())
    }
}
