package com.velbemex.core.model.aftersale

import com.velbemex.core.model.Alert
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.SeekMode
import java.io.Serializable

/**
 * Only exchangeEligibility and cancellationEligibility are required and non-null; everything else
 * is nullable or defaulted. Java serialization fails with NotSerializableException if any held
 * value, including list contents, is not itself serializable.
 */
data class AftersaleFolder(
	val alerts: List<Alert>?,
	val pnr: String?,
	val name: String?,
	val id: String?,
	val inventoryId: String?,
	val type: ProductType = ProductType.GL,
	val hupResourceId: String?,
	val price: Double?,
	val travels: List<AftersaleTravel>?,
	val commercialCards: List<BradeLia>?,
	val passengers: List<Passenger>?,
	val initialContact: InitialContact?,
	val deliveryMode: DeliveryMode?,
	val afterSale: Aftersale?,
	val status: FolderStatus?,
	val ticketing: List<AftersaleTicket>?,
	val option: AftersaleOption?,
	val insurance: AftersaleInsurance?,
	val xsellProducts: List<XsellProduct>?,
	val exchangeEligibility: ExchangeMode,
	val cancellationEligibility: CancellationMode,
	val seekMode: SeekMode = SeekMode.PNR_NAME,
	val webAftersaleUrl: String?,
	val transactions: List<Transaction>? = null,
	val isBusiness: Boolean = false,
	val vacationCheck: Boolean = false
) : Serializable
