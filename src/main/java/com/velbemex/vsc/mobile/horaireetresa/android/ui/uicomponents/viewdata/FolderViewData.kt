/*
 * Holds everything a folder screen displays about one booking. Instances are filled mainly by
 * AftersaleFolder.toViewData.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellProductViewData
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AssociatedProduct
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType

import java.io.Serializable
import java.util.Date

/**
 * It implements Serializable, so every property type must also be serializable for serialization
 * to succeed. The two var flags are the only mutable properties. Because this is a data class they
 * count in equals and hashCode, so changing them alters the hash of an instance already stored in
 * a hashed collection.
 */
data class FolderViewData(
    val folderKey: String? = null,
    val pnr: String,
    val name: String?,
    val pnrs: String? = null,
    val outward: JourneyViewData? = null,
    val inward: JourneyViewData? = null,
    val isRoundTrip: Boolean = false,
    val departureDate: Date? = null,
    val departureTrainNumber: String? = null,
    val deliveryMode: DeliveryMode? = null,
    val isOption: Boolean = false,
    val optionExpirationDate: Date? = null,
    val type: ProductType = ProductType.GL,
    val price: Double = 0.0,
    val servicesPrice: Double = 0.0,
    val associatedProducts: List<AssociatedProduct>? = null,
    val insurance: InsuranceViewData? = null,
    val xsellProducts: List<XsellProductViewData>? = null,
    var isContainsEurostarCarrier: Boolean = false,
    var isEurostarRegistrationDone: Boolean = false,
    val isBusiness: Boolean = false,
    val vacationCheck: Boolean = false
) : Serializable
