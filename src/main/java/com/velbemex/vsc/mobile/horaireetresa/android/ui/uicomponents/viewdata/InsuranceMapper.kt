/*
 * Maps a possibly null aftersale insurance to InsuranceViewData: null input gives null, and a
 * missing price becomes 0.0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.aftersale.AftersaleInsurance

fun AftersaleInsurance?.toViewData(): InsuranceViewData? =
    this?.let {
        InsuranceViewData(
            name = name,
            price = price ?: 0.0,
            policeNumber = policeNumber
        )
    }
