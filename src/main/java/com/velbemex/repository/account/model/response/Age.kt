/*
 * Pairs a birthday string with a flag telling whether it is estimated.
 */
package com.velbemex.repository.account.model.response

data class Age(

    val birthday: String,
    val isEstimated: Boolean
)
