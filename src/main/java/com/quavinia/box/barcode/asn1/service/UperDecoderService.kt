package com.quavinia.box.barcode.asn1.service

import com.obvivia.asn1.Coder
import com.quavinia.box.barcode.asn1.generated.v1.uic.Uic

/**
 * Handles decoding of UIC 2D coded data.
 *
 *  @property ossDebugEnabled True enables BER/PER decoding traces.
 */
class UperDecoderService(override val ossDebugEnabled : Boolean = false) : DecoderService() {
    /**
     * Uses the v1 Uic module's unaligned PER coder, fetched on every access.
     */
    override val coder: Coder
        get() = Uic.getPERUnalignedCoder()
}
