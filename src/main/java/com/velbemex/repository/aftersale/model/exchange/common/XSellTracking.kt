/*
 * Immutable pair of nullable tracking strings, compared and copied by value.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class XSellTracking(val rfrrlink: String?, val vsca: String?)
