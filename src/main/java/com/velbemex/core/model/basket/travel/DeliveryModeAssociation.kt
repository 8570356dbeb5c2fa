/*
 * Serializable record linking a delivery mode choice to the segment ids it covers, alongside the
 * modes on offer and folder references.
 */
package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.DeliveryMode

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class DeliveryModeAssociation(
		var key: String = "",
		var chosenDeliveryMode: DeliveryMode? = null,
		var segmentIds: List<String> = emptyList(),
		val availableDeliveryModes: List<DeliveryMode>? = null,
		val folderReferences: List<String>? = null,
		val legacyTravelId:String? = null
) : Serializable
