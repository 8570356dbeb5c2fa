/*
 * Pairs an image url with its bytes; equality and hashing use only the url.
 */
package fr.torrolix.ticket.signedticket.entities

class Image(
    val url: String,
    val data: ByteArray
) {

    var cacheFilePath: String? = null

    override fun equals(other: Any?): Boolean = other is Image && other.url == url

    override fun hashCode(): Int = url.hashCode()
}
