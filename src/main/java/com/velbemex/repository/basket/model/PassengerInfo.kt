package com.velbemex.repository.basket.model

/**
 * This class represent additional information related to passenger
 */
data class PassengerInfo(
        val miInfo : MiPassengerInfo?,
        val sqillsBusInfo: SqillsBusPassengerInfo?,
        val paoInfo: PaoPassengerInfo?,
        val flixMobilityInfo: FlixMobilityPassengerInfo?
)
