/*
 * Maps the card content read from a card into a MaterializedContractsDto, converting each
 * contract, environment record and event record with its own mapping function. A null list on the
 * card becomes an empty list, so the DTO never holds a null list.
 */
@file:JvmName("MaterializedContractsDtoKt")

package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Contract
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.event.Record2010
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent

@Suppress("LongMethod")
fun CardContent.toMaterializedContractsDto() =
    MaterializedContractsDto(
        contracts = this.contracts
            ?.map(Contract::toMaterializedContractDto)
            .orEmpty(),
        environments = this.environments
            ?.map(Record2001::toEnvironmentDto)
            .orEmpty(),
        events = this.events
            ?.map(Record2010::toEventDto)
            .orEmpty()
    )
