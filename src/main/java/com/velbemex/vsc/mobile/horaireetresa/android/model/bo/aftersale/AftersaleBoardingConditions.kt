/*
 * Copies the code and text of a core boarding-conditions object into a serializable app model,
 * passing null through as null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale

import com.velbemex.core.model.aftersale.BoardingConditions
import com.velbemex.resaclient.Adapters
import java.io.Serializable

data class AftersaleBoardingConditions(
    val code: String? = null,
    val conditions: String? = null
) : Serializable {

    class CreateFromModel : Adapters.Convert<BoardingConditions?, AftersaleBoardingConditions?> {
        override fun from(conditions: BoardingConditions?): AftersaleBoardingConditions? {
            // A null input yields null instead of an empty object, so callers can tell absent
            // conditions from blank fields.
            return if (conditions != null) {
                AftersaleBoardingConditions(conditions.code, conditions.conditions)
            } else {
                null
            }
        }
    }
}
