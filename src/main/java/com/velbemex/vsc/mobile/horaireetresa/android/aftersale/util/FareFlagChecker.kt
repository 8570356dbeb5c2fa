/*
 * Answers small yes/no and mapping questions about aftersale fares. It tells whether a segment's
 * fares include priority or access services, whether any fare carries a given ProposalFlag, and
 * which ProductType a carrier code maps to.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import app.common.util.containsAny
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.common.IncludedService
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFare
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProposalFlag

object FareFlagChecker {

    @JvmStatic
    fun hasPriorityOrAccessService(segment: AftersaleSegment): Boolean {
        // Null fares, or a fare with null includedServices, count as false; one matching fare is
        // enough.
        return segment.fares?.any { fare ->
            fare.includedServices?.containsAny(IncludedService.PRIORITY_ACCESS, IncludedService.ACCESS) == true
        } ?: false
    }

    private val lowCostCarriers = listOf("OUIGO", "DAS")

    private fun isLowCostCode(code: String?): Boolean = lowCostCarriers.contains(code)

    fun hasFlag(fares: List<AftersaleFare>?, flag: ProposalFlag): Boolean {
        // Null or empty fares give false, and fares with null flags are skipped.
        if (fares == null || fares.isEmpty()) return false
        for (fare in fares) {
            if (fare.flags != null && fare.flags!!.contains(flag)) {
                return true
            }
        }
        return false
    }

    fun getProductTypeForCode(code: String?): ProductType {
        // Codes listed in lowCostCarriers map to SQILLS; any other code, null included, maps to
        // GL.
        return if (isLowCostCode(code)) {
            ProductType.SQILLS
        } else {
            ProductType.GL
        }
    }
}
