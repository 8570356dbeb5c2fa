/*
 * Response subclass whose only own field is a non-null list of companions.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

data class UpdateCompanionResponse(
    val companions: List<Companion>
) : Response()
