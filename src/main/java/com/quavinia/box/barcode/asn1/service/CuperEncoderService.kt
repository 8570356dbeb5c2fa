/*
 * Encoder service that hands encoding to EncoderHelper, passing itself along, with a CPER
 * unaligned coder from the v2 Uic module.
 */
package com.quavinia.box.barcode.asn1.service

import com.obvivia.asn1.AbstractData
import com.obvivia.asn1.Coder
import com.quavinia.box.barcode.asn1.generated.v2.uic.Uic
import com.quavinia.box.barcode.exception.Asn1EncodingException

import db.EncoderHelper

class CuperEncoderService( override val ossDebugEnabled : Boolean = false) : EncoderService {
    @Throws(Asn1EncodingException::class)
    override fun encode(dataToEncode: AbstractData): ByteArray {
        return EncoderHelper.encode(this, dataToEncode)

    }

    /**
     * The getter calls Uic.getCPERUnalignedCoder() on every access, whereas UperEncoderService
     * keeps one coder in a field.
     */
    override val coder: Coder
        get() = Uic.getCPERUnalignedCoder()
}
