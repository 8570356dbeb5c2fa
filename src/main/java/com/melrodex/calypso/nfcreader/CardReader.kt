/*
 * Abstracts a card connection: it opens and closes it, exchanges raw command byte arrays singly or
 * as a list, and supplies a CalypsoStream bound to a CardHandler.
 */
package com.melrodex.calypso.nfcreader

import com.melrodex.calypsotools.tools.CalypsoStream

import java.io.IOException

internal interface CardReader {

	fun connect()

	@Throws(IOException::class)
	fun close()

	val type: String

	fun getStream(cardHandler: CardHandler): CalypsoStream

	fun transceive(command: List<ByteArray>): List<ByteArray>

	@Throws(IOException::class)
	fun transceive(command: ByteArray): ByteArray

	fun <T> transceiveObject(data: T): Boolean

	var isConnected: Boolean

	val isGroupedCommandSupported: Boolean
}
