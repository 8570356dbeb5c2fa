/*
 * Serializable aftersale option holding an end date and available delivery modes, both nullable.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.DeliveryMode
import java.io.Serializable
import java.util.Date

data class AftersaleOption(
    val endDate: Date?,
    val availableDeliveryModes: List<DeliveryMode>?) : Serializable
