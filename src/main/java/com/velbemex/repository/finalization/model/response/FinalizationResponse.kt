/*
 * Finalization result extending Response: a required state string plus nullable error details,
 * redirect URLs, order and per-item errors.
 */
package com.velbemex.repository.finalization.model.response

import com.velbemex.repository.common.model.base.Response

data class FinalizationResponse(
    val state: String,
    val finalizationType: String?,
    val finalisationId: String?,
    val errorName: String?,
    val errorCode: String?,
    val uriToRedirect: String?,
    val secured3DSAuthenticationUrl: String?,
    val order: FinalizationOrder?,
    val orderItemsInError: OrderItemsInError?
) : Response()
