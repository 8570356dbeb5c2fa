/*
 * Serializable bundle of a BradeLia type, its code string and an advantage-type-code flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import com.velbemex.core.model.common.BradeLiaType
import java.io.Serializable

data class BradeLiaDiscountViewData(
        val type: BradeLiaType,
        val code: String,
        val isAdvantageTypeCode: Boolean
) : Serializable
