/*
 * Gives ticket images by URL as Rx streams. ImageCenter uses only clearCache and
 * getImageWithCache, and from the latter keeps completion or error, never the image.
 */
package fr.torrolix.ticket.signedticket.repositories

import fr.torrolix.ticket.signedticket.entities.Image
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Ticket images, from the cache or downloaded.
 */
interface ImageRepository {
    fun clearCache(): Completable

    fun getImage(url: String): Single<Image>

    fun getImageThenSave(url: String): Single<Image>

    fun getImageWithCache(url: String): Single<Image>

    fun saveImage(image: Image): Completable
}
