package com.velbemex.core.model.proposal

import java.io.Serializable

/**
 * Sqills Bus specific passenger information
 * @property sqillsBusPassengerType Sqills Bus passenger type
 */
data class SqillsBusPassengerInfo(
        val sqillsBusPassengerType: String
) : Serializable
