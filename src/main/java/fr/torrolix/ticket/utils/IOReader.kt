package fr.torrolix.ticket.utils

import java.io.InputStream

object IOReader {
    /**
     * Reads the whole stream, then closes it.
     */
    fun read(inputStream: InputStream): ByteArray = inputStream.use { it.readBytes() }
}
