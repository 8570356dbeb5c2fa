/*
 * Missing provider configuration for an issuer and key pair; it has the same code as
 * IssuerCodeNotFoundException, but the values appear only in the message.
 */
package com.quavinia.box.barcode.exception

class ProviderNotFoundException(issuerCode: Int, keyId: Int) : NormalizedException(
    code = NormalizedExceptionCode.CONFIG_PROVIDER_NOT_FOUND,
    message = "No security provider configuration found for issuerCode = $issuerCode and keyId = $keyId"
)
