/*
 * Turns an ASN.1 value into bytes with the encoder service's coder, switching on its debugging
 * first when the service asks, and wraps any failure in Asn1EncodingException named after the
 * value's class.
 */
package db

import com.obvivia.asn1.AbstractData
import com.quavinia.box.barcode.asn1.service.EncoderService
import com.quavinia.box.barcode.exception.Asn1EncodingException

/**
 * Encodes a value with the coder of an encoder service, the way DecoderService decodes.
 */
object EncoderHelper {

    @Throws(Asn1EncodingException::class)
    fun encode(encoderService: EncoderService, dataToEncode: AbstractData): ByteArray {
        try {
            val coder = encoderService.coder
            if (encoderService.ossDebugEnabled)
                coder.enableEncoderDebugging()
            val buffer = coder.encode(dataToEncode)
            // Copies the bytes from the buffer's position to its limit into a new array.
            return ByteArray(buffer.remaining()).also { buffer.get(it) }
        } catch (e: Exception) {
            throw Asn1EncodingException(dataToEncode::class.java.simpleName, e)
        }
    }
}
