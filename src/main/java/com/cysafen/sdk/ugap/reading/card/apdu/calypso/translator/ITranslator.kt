package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

/**
 * Interface for different types of translators
 */
internal interface ITranslator {
    /**
     * Implementations here return a display String.
     */
    fun translate(value : ByteArray): Any
}
