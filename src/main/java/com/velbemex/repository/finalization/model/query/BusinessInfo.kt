/*
 * Query payload carrying only a required corporateManagerId.
 */
package com.velbemex.repository.finalization.model.query

data class BusinessInfo(
        val corporateManagerId: String
)
