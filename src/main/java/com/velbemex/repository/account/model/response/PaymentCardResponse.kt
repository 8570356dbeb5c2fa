/*
 * Carries a list of payment cards as a Response subclass.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

data class PaymentCardResponse(val paymentCards: List<PaymentCard>) : Response()
