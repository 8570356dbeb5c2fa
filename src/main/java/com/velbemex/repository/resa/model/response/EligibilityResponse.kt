/*
 * Response subclass with an eligibility flag and statistics, which may be null.
 */
package com.velbemex.repository.resa.model.response

import com.velbemex.repository.common.model.base.Response

data class EligibilityResponse(
    val eligible: Boolean,
    val statistics: Statistics?
) : Response()
