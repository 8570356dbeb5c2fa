/*
 * Groups the basket type with the outward and inward JourneySelection in one Serializable bean;
 * each part is nullable and starts null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BasketType
import java.io.Serializable

class TravelSelection : Serializable {

    var basketType: BasketType? = null
    var outwardSelection: JourneySelection? = null
    var inwardSelection: JourneySelection? = null

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
