/*
 * Holds a card number and type, both nullable, as plain value data.
 */
package com.velbemex.repository.account.model.response

data class FidelityCard(val number: String?,
                        val type: String?)
