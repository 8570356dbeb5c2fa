/*
 * Links an account to a corporate id, with a required last update date and an optional, nullable
 * list of payment cards.
 */
package com.velbemex.repository.account.model.response

import java.util.Date

data class OuiProCollaborator(val accountId: String,
                              val lastUpdateDate: Date,
                              val corporateId: String,
                              val paymentCards: List<OuiProCollaboratorPaymentCard>?)
