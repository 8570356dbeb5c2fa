package fr.torrolix.ticket.signedticket.persistence

import fr.torrolix.ticket.signedticket.entities.Image

/**
 * Local cache of the ticket images.
 */
interface ImagePersistence {
    fun clearCache(): Boolean

    fun get(url: String): Image?

    fun save(image: Image): Boolean
}
