/*
 * Card connection contract: connect, transmit command APDUs for response APDUs, and close with an
 * optional error message that defaults to null.
 */
package com.melrodex.calypsotools

import com.melrodex.calypsotools.isodep.CommandAPDU
import com.melrodex.calypsotools.isodep.ResponseAPDU

interface ICardHandler {

    fun connect()

    fun transmit(commandAPDU: CommandAPDU): ResponseAPDU

    fun close(errMessage: String? = null)
}
