/*
 * Serializable booking folder keyed by its reference, carrying an amount, inventory expiry,
 * covered segment ids and a replaceable delivery mode association.
 */
package com.velbemex.core.model.basket.travel

import java.io.Serializable
import java.util.Date

data class Folder(
		val reference: String,
		val supplierReference: String? = null,
		val amount: Double?,
		val inventoryExpirationDate: Date? = null,
		val segmentIds: List<String>? = null,
		var deliveryModeAssociation: DeliveryModeAssociation? = null
) : Serializable
