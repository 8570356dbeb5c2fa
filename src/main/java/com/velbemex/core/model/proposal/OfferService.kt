/*
 * Serializable offer service combining a service type, an included-service code and an optional
 * price.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.OfferServiceType
import java.io.Serializable

data class OfferService(val type: OfferServiceType, val code: IncludedService, val price: MonetaryAmount?) : Serializable
