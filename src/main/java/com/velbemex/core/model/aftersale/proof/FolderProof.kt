/*
 * Describes one folder's proof, with its pnr and name, passenger types, optional amount and
 * receipt URL, and the travels it covers.
 */
package com.velbemex.core.model.aftersale.proof

import com.velbemex.core.model.Alert
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.PassengerType
import java.io.Serializable

/**
 * Alerts default to null, so callers may leave them out.
 */
data class FolderProof(val alerts: List<Alert>? = null,
					   val pnr: String,
					   val name: String,
					   val passengersTypes: List<PassengerType>,
					   val amount: LocaleCurrencyPrice?,
					   val option: Boolean,
					   val receiptUrl: String?,
					   val travels: List<TravelProof>) : Serializable
