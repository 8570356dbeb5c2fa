/*
 * Pairs an agent id with its travel class; neither may be null.
 */
package com.velbemex.repository.account.model.response

data class SncfRecipient(
    val agentId: String,
    val linkedTravelClass: TravelClass
)
