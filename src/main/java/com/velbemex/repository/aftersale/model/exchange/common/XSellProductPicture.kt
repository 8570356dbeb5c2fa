/*
 * Pairs a picture's url with a type string, both nullable.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class XSellProductPicture(
        val type: String?,
        val url: String?
)
