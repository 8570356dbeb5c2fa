/*
 * Loyalty card payload extending Response; every field is nullable, so callers must handle each
 * absent value.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

data class LoyaltyCardReponse(val dematerializationEligible: Boolean?,
                              val password: String?,
                              val qrCode: String?,
                              val qrImage: String?): Response()
