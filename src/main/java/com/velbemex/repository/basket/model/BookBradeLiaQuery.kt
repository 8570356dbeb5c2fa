/*
 * Immutable request value pairing a proposal id and purchase type with customer information.
 */
package com.velbemex.repository.basket.model

data class BookBradeLiaQuery(val proposalId: String,
                                   val purchaseType: String,
                                   val customerInformation: CustomerInformation)
