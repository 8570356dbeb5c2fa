/*
 * Holds the fields of one XSellProductOffer as an immutable value with generated equals, hashCode
 * and copy.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * Every property is nullable with no default, so callers must pass each one, even as null;
 * fullPrice, rating and withSaving are Int and hold whole numbers only.
 */
data class XSellProductOffer(val cta: XSellProductLink?,
                             val currency: String?,
                             val description: String?,
                             val extraDescription: String?,
                             val fullPrice: Int?,
                             val image: String?,
                             val pictogram: String?,
                             val rating: Int?,
                             val withSaving: Int?)
