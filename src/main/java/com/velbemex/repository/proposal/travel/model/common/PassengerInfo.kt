/*
 * Bundles four nullable passenger detail records, so a passenger may carry any subset, including
 * none.
 */
package com.velbemex.repository.proposal.travel.model.common

data class PassengerInfo(val miInfo: MiPassengerInfo?,
                         val sqillsBusInfo: SqillsBusPassengerInfo?,
                         val paoInfo: PaoPassengerInfo?,
                         val flixMobilityInfo: FlixMobilityPassengerInfo?)
