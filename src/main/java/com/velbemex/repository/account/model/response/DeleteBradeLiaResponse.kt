package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

/**
 * Same shape as BradeLiaResponse: a non-null list that may be empty.
 */
data class DeleteBradeLiaResponse(val commercialCards: List<BradeLia>) : Response()
