/*
 * One folder in FoldersProofsResponse, keyed by pnr, with its TravelProof legs; amount and
 * receiptUrl may be null.
 */
package com.velbemex.repository.aftersale.model.proof

import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.base.Alert

/**
 * alerts alone defaults to null, so constructors may leave it out.
 */
data class FolderProof(val alerts: List<Alert>? = null,
                       val pnr: String,
                       val name: String,
                       val passengersTypes: List<String>,
                       val amount: MonetaryAmount?,
                       val option: Boolean,
                       val receiptUrl: String?,
                       val travels: List<TravelProof>
)
