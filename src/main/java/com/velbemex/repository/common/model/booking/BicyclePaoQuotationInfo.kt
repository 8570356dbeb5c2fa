/*
 * Carries an optional code and type for bicycle quotation details, both nullable.
 */
package com.velbemex.repository.common.model.booking

data class BicyclePaoQuotationInfo(
    val code: String?,
    val type: String?
)
