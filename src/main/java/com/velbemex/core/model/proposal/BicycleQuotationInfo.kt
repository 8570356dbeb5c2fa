/*
 * Optional PAO quotation details for a bicycle, defaulting to null when omitted.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class BicycleQuotationInfo(val paoInfo: BicyclePaoQuotationInfo? = null) : Serializable
