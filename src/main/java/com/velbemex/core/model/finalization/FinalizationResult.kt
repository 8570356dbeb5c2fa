/*
 * Bundles a finalization outcome: ID, state, type, resulting order, authentication URL, error code
 * and the order items in error.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.aftersale.order.AftersaleOrder
import java.io.Serializable

/**
 * Every property is nullable, so callers must null-check each one before use.
 */
data class FinalizationResult(val finalizationId: String?,
                              val finalizationState: FinalizationState?,
                              val finalizationType: String?,
                              val order: AftersaleOrder?,
                              val authenticationUrl: String?,
                              val errorCode: String?,
                              val orderItemsInError: OrderItemsInError?) : Serializable
