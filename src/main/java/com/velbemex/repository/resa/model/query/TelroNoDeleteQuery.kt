/*
 * Carries a single field, the reason given for the deletion.
 */
package com.velbemex.repository.resa.model.query

data class TelroNoDeleteQuery(
    val deletedReason: String
)
