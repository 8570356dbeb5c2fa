/*
 * Models the outcome of starting a card read: either the materialized tickets, or a failure whose
 * message defaults to null.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import fr.velbemex.sdkidfm.data.catalogugap.contracts.model.MaterializedContractsDto

sealed class StartReadingResponse {
    data class Success(val tickets: MaterializedContractsDto) : StartReadingResponse()
    data class Failure(
        val failure: com.cysafen.sdk.ugap.common.entrypoint.Failure,
        val message: String? = null
    ) : StartReadingResponse()
}
