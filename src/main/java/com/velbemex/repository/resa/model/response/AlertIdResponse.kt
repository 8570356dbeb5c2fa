/*
 * Response subclass whose only own field is an id string.
 */
package com.velbemex.repository.resa.model.response

import com.velbemex.repository.common.model.base.Response

data class AlertIdResponse(
    val id: String
) : Response()
