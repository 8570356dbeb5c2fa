/*
 * Email is required; phone and address may be null.
 */
package com.velbemex.repository.account.model.response

data class Contact(
    val email: String,
    val phone: String?,
    val address: Address?
)
