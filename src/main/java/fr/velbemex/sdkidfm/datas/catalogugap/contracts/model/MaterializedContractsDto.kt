package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.strategy.CardContent

/***
 * Converts a [CardContent] to a [MaterializedContractsDto].
 */
fun CardContent.toMaterializedContractsDto() = MaterializedContractsDto(
    contracts = contracts?.map { it.toMaterializedContractDto() } ?: emptyList(),
    environments = environments?.map { it.toEnvironmentDto() } ?: emptyList(),
    events = events?.map { it.toEventDto() } ?: emptyList(),
)
