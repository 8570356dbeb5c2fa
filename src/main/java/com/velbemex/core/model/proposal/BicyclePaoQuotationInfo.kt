/*
 * Serializable pair of code and type strings, either of which may be null.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class BicyclePaoQuotationInfo(val code: String?, val type: String?) : Serializable
