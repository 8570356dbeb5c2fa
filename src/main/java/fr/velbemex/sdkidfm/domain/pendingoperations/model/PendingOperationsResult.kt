package fr.velbemex.sdkidfm.domain.pendingoperations.model

import fr.velbemex.sdkidfm.domain.catalog.model.PendingOperation

/**
 * Represents a pending operations result
 */
sealed class PendingOperationsResult {

    /**
     * The request succeeded with the pending operations
     */
    data class Success(val pendingOperations: PendingOperation?) : PendingOperationsResult()

    /**
     * The request failed with an error.
     */
    data class Failure(val error: PendingOperationsError) : PendingOperationsResult()
}
