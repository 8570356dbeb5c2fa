/*
 * Error catalogue, each constant tied to a dash-separated string code; CONFIG_PROVIDER_NOT_FOUND
 * is shared by the issuer-only and issuer-plus-keyId exceptions.
 */
package com.quavinia.box.barcode.exception

enum class NormalizedExceptionCode(val code: String) {
    UNKNOWN_ERROR("99-999"),
    WS_REQUEST_VALIDATION_ERROR("00-001"),
    ASN1_ENCODING_ERROR("01-001"),
    ASN1_DECODING_ERROR("01-002"),
    BARCODE_DECODING_ERROR("01-003"),
    BARCODE_NOT_SUPPORTED_ERROR("01-004"),
    SECURITY_SIGNING_ERROR("02-003"),
    SECURITY_CIPHER_ERROR("02-005"),
    CONFIG_PROVIDER_NOT_FOUND("03-005");
}
