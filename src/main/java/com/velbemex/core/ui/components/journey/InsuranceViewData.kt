/*
 * Serializable insurance summary with a required price and nullable name and policeNumber.
 */
package com.velbemex.core.ui.components.journey

import java.io.Serializable

data class InsuranceViewData(val name: String?,
                             val price: Double,
                             val policeNumber: String?
) : Serializable
