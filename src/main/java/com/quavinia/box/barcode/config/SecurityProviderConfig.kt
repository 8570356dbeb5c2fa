/*
 * Wraps one SecurityProvider so it can be passed around as configuration.
 */
package com.quavinia.box.barcode.config

open class SecurityProviderConfig(val securityProvider: SecurityProvider)
