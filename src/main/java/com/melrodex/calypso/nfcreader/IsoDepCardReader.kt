/*
 * Adapts Android's IsoDep tag to CardReader. Single-array transceive, connect, close and
 * connection state pass straight to the wrapped IsoDep, streams are CalypsoISO7816Stream instances
 * over the given handler, and the type is always "EXTERNAL".
 */
package com.melrodex.calypso.nfcreader

import android.nfc.tech.IsoDep

import com.melrodex.calypsotools.isodep.CalypsoISO7816Stream
import com.melrodex.calypsotools.tools.CalypsoStream

import java.io.IOException

internal class IsoDepCardReader(val isoCard: IsoDep): CardReader
{
	override val type: String
		get() = "EXTERNAL"

	override fun getStream(cardHandler: CardHandler): CalypsoStream {
		return CalypsoISO7816Stream(cardHandler)
	}

	override val isGroupedCommandSupported: Boolean
		get() = false
	override fun transceive(command: List<ByteArray>): List<ByteArray> = TODO("Not supported")
	@Throws(IOException::class)
	override fun transceive(command: ByteArray): ByteArray = isoCard.transceive(command)
	override fun <T : Any?> transceiveObject(data: T): Boolean = TODO("Not yet implemented")
	// The setter ignores its value, so the reported state always comes from the IsoDep itself.
	override var isConnected: Boolean
		get() = isoCard.isConnected
		set(value) {}
	override fun connect() = isoCard.connect()
	@Throws(IOException::class)
	override fun close() = isoCard.close()
}
