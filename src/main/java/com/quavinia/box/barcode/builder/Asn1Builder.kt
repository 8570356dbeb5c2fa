package com.quavinia.box.barcode.builder

import com.obvivia.asn1.AbstractData

/**
 * Build may run on every call; EncoderBuilder caches its result in builded.
 */
interface Asn1Builder<T : AbstractData> {

    /**
     * Build via asn1 oss entity [build function]
     */
    fun build(): T

}
