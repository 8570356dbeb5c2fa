/*
 * Immutable contact record; only birthday and address may be null, and subscribeToNewsletter
 * defaults to false when omitted.
 */
package com.velbemex.repository.finalization.model.query

import com.velbemex.repository.common.model.LocalDate

data class OrderContact(
    val civility: String,
    val firstname: String,
    val lastname: String,
    val birthday: LocalDate?,
    val mobileNumber: String,
    val emailAddress: String,
    val address: Address?,
    val subscribeToNewsletter: Boolean = false
)
