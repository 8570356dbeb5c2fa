/*
 * Maps a retrieved pending-operations response to the domain PendingOperation, and returns null
 * when the response has no operation id. Each name in contentEnvironment is matched to an
 * OperationType by exact, case-sensitive enum name.
 */
@file:JvmName("PendingOperationsResponseKt")

package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import fr.velbemex.sdkidfm.domain.catalog.model.OperationType
import fr.velbemex.sdkidfm.domain.catalog.model.PendingOperation

// Unknown operation names fall back to ProcessInhibitionContractOperation.
fun RetrievePendingOperationsResponse.toPendingOperation(): PendingOperation? =
    if(operationId != null) {
        PendingOperation(
            this.operationId,
            this.contentEnvironment?.map { type ->
                OperationType.values().firstOrNull { it.name == type }
                    ?: OperationType.ProcessInhibitionContractOperation
            })
    }else{
        null
    }
