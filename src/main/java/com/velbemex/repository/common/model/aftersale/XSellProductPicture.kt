/*
 * Pairs a picture type with its URL as one value.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * Both fields are nullable, so either may be absent.
 */
data class XSellProductPicture (val type: String?,
                                val url: String?)
