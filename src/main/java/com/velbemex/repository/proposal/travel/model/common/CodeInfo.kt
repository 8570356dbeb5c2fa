/*
 * Wraps a single code string that cannot be null.
 */
package com.velbemex.repository.proposal.travel.model.common

data class CodeInfo(
    val code: String
)
