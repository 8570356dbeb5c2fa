/*
 * A service on an offer: only code is required, and type and price may be null.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.MonetaryAmount

data class OfferService(val type:String?, val code: String, val price: MonetaryAmount?)
