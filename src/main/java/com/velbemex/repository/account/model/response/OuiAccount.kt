/*
 * Aggregates one account: the account id, user and contact are required, while the dates, cards,
 * preferences and companions may all be null.
 */
package com.velbemex.repository.account.model.response

import java.util.Date

/**
 * Each list property is nullable, so a null list is distinct from an empty one; check for null
 * before iterating.
 */
data class OuiAccount(val accountId: String,
                      val iuc: String?,
                      val creationDate: Date?,
                      val lastUpdateDate: Date?,
                      val user: User,
                      val contact: Contact,
                      val commercialCards: List<BradeLia>?,
                      val fidelityCard: FidelityCard?,
                      val paymentCards: List<PaymentCard>?,
                      val pro: Pro?,
                      val ouiPro: OuiPro?,
                      val preferences: Preferences?,
                      val companions: List<Companion>?)
