/*
 * Wraps an ASN.1 decoding failure under ASN1_DECODING_ERROR, naming the input and the cause.
 */
package com.quavinia.box.barcode.exception

class Asn1DecodingException(dataToDecode: String, t: Throwable) :
    NormalizedException(
        code = NormalizedExceptionCode.ASN1_DECODING_ERROR,
        message = "Unable to decode $dataToDecode: $t",
        cause = t
    )
