/*
 * Encoder service backed by one PER unaligned coder from the v1 Uic module, obtained at
 * construction and kept in a field. Encoding goes through EncoderHelper with this service, and
 * because encode and coder are final, subclasses cannot replace them.
 */
package com.quavinia.box.barcode.asn1.service

import com.obvivia.asn1.AbstractData
import com.obvivia.asn1.Coder
import com.obvivia.asn1.PERUnalignedCoder
import com.quavinia.box.barcode.asn1.generated.v1.uic.Uic
import com.quavinia.box.barcode.exception.Asn1EncodingException

import db.EncoderHelper

open class UperEncoderService(override val ossDebugEnabled : Boolean = false) : EncoderService {
    private val perUnalignedCoder: PERUnalignedCoder = Uic.getPERUnalignedCoder()


    @Throws(Asn1EncodingException::class)
    final override fun encode(dataToEncode: AbstractData): ByteArray {
        return EncoderHelper.encode(this, dataToEncode)
    }

    final override val coder: Coder
        get() = perUnalignedCoder
}
