package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

import com.cysafen.sdk.ugap.common.extension.toInt

/**
 * Reads a price: the amount in cents, as a big-endian unsigned number.
 */
internal class PriceTranslator : ITranslator {
    override fun translate(value: ByteArray): Any = value.toInt()
}
