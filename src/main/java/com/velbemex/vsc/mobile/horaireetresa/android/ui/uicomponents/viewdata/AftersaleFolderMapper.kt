/*
 * Turns an aftersale folder model into the FolderViewData the UI displays. Product types map
 * one-to-one from the model enum to the app's enum. toViewData reads the outward and inward
 * travels, the round-trip flag and the last segment through AftersaleHelper. The pet and option
 * flags come from AftersaleRules. Missing values get defaults rather than staying null.
 */
@file:JvmName("AftersaleFolderMapper")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.key
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel
import app.aftersale.rules.AftersaleRules
import com.velbemex.core.model.aftersale.ProductType as ModelProductType

/**
 * The when is an expression over an enum with no else branch, so adding a constant to the model
 * enum will not compile until a branch is added here.
 */
fun aftersaleProductTypeToProductType(productType: ModelProductType): ProductType =
    when(productType) {
        ModelProductType.EUROSTAR -> ProductType.EUROSTAR
        ModelProductType.GL -> ProductType.GL
        ModelProductType.FLIXBUS -> ProductType.FLIXBUS
        ModelProductType.OUIBUS -> ProductType.OUIBUS
        ModelProductType.PAO -> ProductType.PAO
        ModelProductType.SQILLS -> ProductType.SQILLS
        ModelProductType.WDI -> ProductType.WDI
    }

fun AftersaleFolder.toViewData(): FolderViewData {

    // Supplies departureDate and departureTrainNumber; both become null when the helper returns no
    // segment.
    val lastSegment = AftersaleHelper.getLastSegment(this)
    val outwardViewData = AftersaleHelper.getOutwardTravel(this)
    val inwardViewData = AftersaleHelper.getInwardTravel(this)
    val isRoundTrip = AftersaleHelper.isRoundTrip(this)

    // The pnr and name fields default to empty strings, and price defaults to 0.0.
    // optionExpirationDate is kept only when hasOption is true, so an option end date on a folder
    // without an option is dropped. pnrs, servicesPrice, associatedProducts and the two Eurostar
    // flags are not passed, so they keep their FolderViewData defaults.
    return FolderViewData(
        folderKey = key,
        pnr = pnr.orEmpty(),
        name = name.orEmpty(),
        type = aftersaleProductTypeToProductType(type),
        outward = outwardViewData.aftersaleTravelToViewData(
            AftersaleRules.hasNoPets(this@toViewData),
            AftersaleRules.hasOption(this@toViewData)
        ),
        inward = inwardViewData.aftersaleTravelToViewData(
            AftersaleRules.hasNoPets(this@toViewData),
            AftersaleRules.hasOption(this@toViewData)
        ),
        isRoundTrip = isRoundTrip,
        departureDate = lastSegment?.departureDate,
        departureTrainNumber = lastSegment?.transport?.number,
        price = price ?: 0.0,
        insurance = insurance.toViewData(),
        deliveryMode = deliveryMode?.toLegacyModel(),
        isOption = AftersaleRules.hasOption(this@toViewData),
        optionExpirationDate = if (AftersaleRules.hasOption(this@toViewData)) option?.endDate else null,
        isBusiness = isBusiness,
        xsellProducts = xsellProducts?.toProductViewDataList(),
        vacationCheck = vacationCheck
    )
}
