/*
 * Groups optional companion details with a required traveller kind and user, all kept private.
 */
package com.velbemex.repository.account.model.query

data class UpdateCompanionQuery(
        private val bradeLia: BradeLia?,
        private val contact: Contact?,
        private val loyaltyCard: LoyaltyCard?,
        private val travellerKind: String,
        private val user: User
)
