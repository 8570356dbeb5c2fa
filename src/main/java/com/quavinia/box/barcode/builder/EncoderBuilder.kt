package com.quavinia.box.barcode.builder

import com.obvivia.asn1.AbstractData
import com.quavinia.box.barcode.asn1.service.EncoderService

/**
 * Asn1 data builder.
 */
abstract class EncoderBuilder<T : AbstractData>(val encoderService: EncoderService) : Asn1Builder<T> {

    /**
     * Convert asn1 oss instance to bytes using [builded] asn1 object
     * @throws Asn1EncodingException
     */
    fun encode(): ByteArray {
        // Encodes the cached result, so field changes after the first build or encode are not
        // reflected.
        return encoderService.encode(builded)
    }
    //------------------------------------------------------------------------------------------------------------------
    // BUILDER FIELDS
    //------------------------------------------------------------------------------------------------------------------


    /**
     * lazy builded ensures that the [build function] will only be called once
     * defining builded object in lazy ensure that [build function] will be call only it is needed oncce
     *
     */
    private val buildedLazy = lazy {
        // Runs at most once; Kotlin lazy synchronizes by default, so concurrent first access still
        // builds once.
        build()
    }

    val builded: T
        get() = buildedLazy.value


}
