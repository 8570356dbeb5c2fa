/*
 * Holds one passenger's display fields as an immutable, Serializable value; id and names may be
 * null, while type and age rank default to a human adult.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.PassengerType
import java.io.Serializable

data class PassengerViewData(
        val id: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val type: PassengerType = PassengerType.HUMAN,
        val ageRank: AgeRank = AgeRank.ADULT
) : Serializable
