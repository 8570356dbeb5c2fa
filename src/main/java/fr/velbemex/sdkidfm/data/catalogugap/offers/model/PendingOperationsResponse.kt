/*
 * Models the outcome of a pending-operations lookup: either at most one pending operation (which
 * may be null), or a failure with an optional message.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.domain.catalog.model.PendingOperation

sealed class PendingOperationsResponse {
    data class Success(val pendingOperation: PendingOperation?) : PendingOperationsResponse()
    data class Error(val failure: Failure, val message: String?) : PendingOperationsResponse()
}
