/*
 * Describes an offered service by type and code, with a price that may be null.
 */
package com.velbemex.resaclient.proposals

data class OfferService(
      val type: String,
      val code: String,
      val price: MonetaryAmount?
)
