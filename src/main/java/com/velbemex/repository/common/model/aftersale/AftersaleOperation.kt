/*
 * Pairs after-sale operation names with an after-sale URL, both nullable.
 */
package com.velbemex.repository.common.model.aftersale

data class AftersaleOperation(
    val afterSaleOperations: List<String>?,
    val ouibusAfterSaleUrl: String?
)
