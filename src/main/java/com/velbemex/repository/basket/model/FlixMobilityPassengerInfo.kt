/*
 * Wraps one passenger type string, which may be null.
 */
package com.velbemex.repository.basket.model

data class FlixMobilityPassengerInfo(val flixMobilityPassengerType: String?)
