/*
 * Wraps an ASN.1 encoding failure under ASN1_ENCODING_ERROR, naming the input and the cause.
 */
package com.quavinia.box.barcode.exception

class Asn1EncodingException(dataToEncode: String, t: Throwable) :
    NormalizedException(
        code = NormalizedExceptionCode.ASN1_ENCODING_ERROR,
        message = "Unable to encode $dataToEncode: $t",
        cause = t
    )
