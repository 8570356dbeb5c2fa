/*
 * Decides the aftersale eligibility of folders from the carrier types of their travels and from
 * their alerts, and classifies product types. Folder travels are reached through AftersaleHelper
 * and tested with TravelHelper.hasSegmentOfCarrierType.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CarrierType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType

object FolderEligibility {

    /**
     * A folder is eligible when its outward or its inward travel has a segment of the given
     * carrier type; with neither travel present the result is false. The !! calls depend on each
     * has-check guaranteeing a non-null travel from the matching getter.
     */
    private fun hasEligibleTravel(folder: AftersaleFolder, type: CarrierType): Boolean {
        var eligible = false
        if (AftersaleHelper.hasOutwardTravel(folder)) {
            eligible = TravelHelper.hasSegmentOfCarrierType(AftersaleHelper.getOutwardTravel(folder)!!, type)
        }
        if (AftersaleHelper.hasInwardTravel(folder)) {
            // non short-circuiting: the inward travel is always checked
            eligible = eligible or TravelHelper.hasSegmentOfCarrierType(AftersaleHelper.getInwardTravel(folder)!!, type)
        }
        return eligible
    }

    fun isEurostarEligible(folder: AftersaleFolder): Boolean {
        return hasEligibleTravel(folder, CarrierType.EUROSTAR)
    }

    fun hasBrpAlert(folder: AftersaleFolder): Boolean {
        // Needs both carrier eligibility and an alert whose code equals that exact string. Null
        // alerts give false, and the alerts are not examined when the folder is not eligible.
        return isEurostarEligible(folder) && folder.alerts != null && folder.alerts!!.any { "BRP-0301" == it.code }
    }

    fun isGlOrWdi(productType: ProductType): Boolean {
        return productType == ProductType.GL || productType == ProductType.WDI
    }

    fun isPao(productType: ProductType): Boolean {
        return productType == ProductType.PAO
    }
}
