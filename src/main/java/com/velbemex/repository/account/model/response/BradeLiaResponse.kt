/*
 * Wraps a non-null, possibly empty list of BradeLia entries as a Response.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

data class BradeLiaResponse(val commercialCards: List<BradeLia>) : Response()
