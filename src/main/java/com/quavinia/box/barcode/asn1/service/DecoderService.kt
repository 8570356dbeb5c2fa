/*
 * Base class for ASN.1 decoding: subclasses supply the coder and debug flag, and decode wraps the
 * bytes in a ByteBuffer and decodes into the given instance.
 */
package com.quavinia.box.barcode.asn1.service

import com.obvivia.asn1.AbstractData
import com.obvivia.asn1.Coder
import com.quavinia.box.barcode.exception.Asn1DecodingException

import java.nio.ByteBuffer

abstract class DecoderService {

    abstract val ossDebugEnabled : Boolean

    abstract val coder: Coder

    @Throws(Asn1DecodingException::class)
    fun <T : AbstractData> decode(dataBytes: ByteArray, dataInstance: T): T {
        try {
            if (ossDebugEnabled)
                // Debugging is switched on before each decode when the flag is set and is never
                // switched off here.
                coder.enableDecoderDebugging()
            @Suppress("UNCHECKED_CAST")
            return coder.decode(ByteBuffer.wrap(dataBytes), dataInstance) as T
        } catch (e: Exception) {
            // Any exception from enabling debugging or decoding is rethrown as
            // Asn1DecodingException, carrying the target type's simple class name and the cause.
            throw Asn1DecodingException(dataInstance::class.java.simpleName, e)
        }

    }

}
