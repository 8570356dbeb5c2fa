/*
 * Issuers with their static and dynamic signature algorithms; issuerCode and keyId are the same
 * constants for every entry.
 */
package com.quavinia.box.barcode.model

enum class UicProvider(
    val staticSignatureAlgorithm: SignatureAlgorithm,
    val dynamicSignatureAlgorithm: SignatureAlgorithm
) {
    SNCF(
        staticSignatureAlgorithm = SignatureAlgorithm.Sha224WithDSA,
        dynamicSignatureAlgorithm = SignatureAlgorithm.SHA256withECDSA
    );

    val issuerCode: Int = 1187
    val keyId: Int = 0
}
