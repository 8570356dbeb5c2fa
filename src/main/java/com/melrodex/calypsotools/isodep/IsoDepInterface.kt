/*
 * Card link contract: wait for a card, read its ATR, exchange APDUs, disconnect.
 */
package com.melrodex.calypsotools.isodep

interface IsoDepInterface {
    @Throws(CardException::class)
    fun disconnect()
    fun getATR(): ByteArray
    fun transmit(commandAPDU: CommandAPDU): ResponseAPDU?
    fun waitForCard()
}
