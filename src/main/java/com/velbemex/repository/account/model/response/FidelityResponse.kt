/*
 * Carries the same number and type as FidelityCard, but both are non-null and the class extends
 * Response.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

data class FidelityResponse(val number: String,
                            val type: String): Response()
