/*
 * Fills and empties the local cache of ticket images, and reports the outcome through a
 * ResourceCenter.Callback instead of returning a stream. load verifies the ticket token before it
 * downloads anything. Both methods ask the factories for a fresh ImageRepository, built from the
 * image service and the image persistence, on each call.
 */
package fr.torrolix.mticketsdk.utils

import android.content.Context
import fr.torrolix.mticketsdk.tool.ResourceCenter
import fr.torrolix.signedticket.helper.JWTValidator
import fr.torrolix.ticket.signedticket.entities.EValidationBuilder
import fr.torrolix.ticket.signedticket.persistence.ImagePersistenceFactory
import fr.torrolix.ticket.signedticket.remote.ImageServiceFactory
import fr.torrolix.ticket.signedticket.repositories.ImageRepository
import fr.torrolix.ticket.signedticket.repositories.ImageRepositoryFactory
import io.reactivex.Completable

/**
 * Keeps the images of the tickets (avatar and background) in the local cache.
 */
object ImageCenter {

    private fun repository(ctx: Context): ImageRepository =
        ImageRepositoryFactory.getImageRepository(
            ImageServiceFactory.getImageService(ctx),
            ImagePersistenceFactory.getImagePersistence(ctx)
        )

    fun clearCache(ctx: Context, callback: ResourceCenter.Callback) {
        // The Completable's completion goes to onCompleted and its error to onError, so the caller
        // hears back exactly once.
        repository(ctx).clearCache().subscribe(callback::onCompleted, callback::onError)
    }

    /**
     * Downloads into the cache the images that the ticket token names and the cache lacks.
     */
    fun load(ctx: Context, ticketToken: String, callback: ResourceCenter.Callback) {
        // verify keeps the payload only for a three-part RS256 token whose signature checks, so a
        // null ticket here ends the call with onError and nothing is downloaded.
        val ticket = EValidationBuilder.parseTicketJson(JWTValidator(ctx).verify(ticketToken).payload)
        if (ticket == null) {
            callback.onError(Throwable("invalid ticket token"))
            return
        }
        val repository = repository(ctx)
        // listOfNotNull drops absent URLs. A ticket with neither URL gives an empty merge, which
        // completes at once and calls onCompleted. The first failing download ends the whole merge
        // with onError, and the image values are dropped so that only completion counts.
        Completable.merge(
            listOfNotNull(ticket.avatarUrl, ticket.backgroundUrl)
                .map { repository.getImageWithCache(it).ignoreElement() }
        ).subscribe(callback::onCompleted, callback::onError)
    }
}
