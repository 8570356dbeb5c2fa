/*
 * Contract for ASN.1 encoders that turn AbstractData into bytes through a coder, with a debug
 * flag.
 */
package com.quavinia.box.barcode.asn1.service

import com.obvivia.asn1.AbstractData
import com.obvivia.asn1.Coder
import com.quavinia.box.barcode.exception.Asn1EncodingException

interface EncoderService {
    val ossDebugEnabled : Boolean

    @Throws(Asn1EncodingException::class)
    fun encode(dataToEncode: AbstractData): ByteArray

    val coder: Coder
}
