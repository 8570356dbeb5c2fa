package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

/**
 * Used when no translator can be built: the field keeps its raw bytes.
 */
internal class NoneTranslator : ITranslator {
    override fun translate(value: ByteArray): Any = value
}
