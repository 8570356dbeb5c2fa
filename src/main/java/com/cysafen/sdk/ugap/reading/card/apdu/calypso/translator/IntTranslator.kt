package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

import com.cysafen.sdk.ugap.common.extension.toInt

/**
 * Reads the field as a big-endian unsigned number.
 */
internal class IntTranslator : ITranslator {
    override fun translate(value: ByteArray): Any = value.toInt()
}
