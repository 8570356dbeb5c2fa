package com.quavinia.box.barcode.config

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

open class SecurityProvider {
    /**
     * Reading keyId or issuerCode before it is set throws IllegalStateException.
     */
    private val keyIdDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()
    private val issuerCodeDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()

    /**
     * key id of the security provider
     */
    var keyId by keyIdDelegate

    /**
     * issuerCode of the security provider
     */
    var issuerCode by issuerCodeDelegate

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var signatureAlgorithm: String
}
