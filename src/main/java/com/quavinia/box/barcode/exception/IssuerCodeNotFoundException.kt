/*
 * Reports a missing provider configuration for an issuer code, and keeps that code readable as a
 * property.
 */
package com.quavinia.box.barcode.exception

class IssuerCodeNotFoundException(val issuerCode: Int):
    NormalizedException(
        code = NormalizedExceptionCode.CONFIG_PROVIDER_NOT_FOUND,
        message = "No security provider configuration found for issuerCode = $issuerCode"
    )
