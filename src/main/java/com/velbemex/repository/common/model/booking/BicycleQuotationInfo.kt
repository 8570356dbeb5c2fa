/*
 * Wraps optional bicycle quotation details, which default to null when not supplied.
 */
package com.velbemex.repository.common.model.booking

data class BicycleQuotationInfo(
    val paoInfo: BicyclePaoQuotationInfo? = null
)
