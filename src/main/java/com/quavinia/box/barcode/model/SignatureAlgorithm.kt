/*
 * Names the two signature algorithms that UicProvider assigns to its entries.
 */
package com.quavinia.box.barcode.model

enum class SignatureAlgorithm {
    Sha224WithDSA,
    SHA256withECDSA;
}
