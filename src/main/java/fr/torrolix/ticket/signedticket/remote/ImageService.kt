package fr.torrolix.ticket.signedticket.remote

import io.reactivex.Single

/**
 * Downloads the ticket images.
 */
interface ImageService {
    fun getImage(url: String): Single<ByteArray>
}
