/*
 * Serializable proof record whose text fields and validity end date may be null; only
 * dematerialised is required.
 */
package com.velbemex.core.model.aftersale.proof

import java.io.Serializable
import java.util.Date

data class BradeLiaProof(
		val reference: String?,
		val ownerName: String?,
		val name: String?,
		val type: String?,
		val label: String?,
		val validityEndDate: Date?,
		val dematerialised: Boolean) : Serializable
