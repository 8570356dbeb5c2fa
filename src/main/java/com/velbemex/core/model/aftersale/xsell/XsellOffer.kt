/*
 * Serializable cross-sell offer record in which every field is nullable, so callers must handle a
 * missing price, text, image or call-to-action.
 */
package com.velbemex.core.model.aftersale.xsell

import java.io.Serializable

data class XsellOffer(val fullPrice: Int?,
                      val currency: String?,
                      val description: String?,
                      val extraDescription: String?,
                      val rating: Int?,
                      val imageUrl: String?,
                      val cta: XsellCta?,
                      val pictogram: String?,
                      val withSaving: Int?) : Serializable
