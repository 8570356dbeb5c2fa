/*
 * Yields the insurance amount to charge: its price when selected, else 0.0; a null insurance or a
 * null price also gives 0.0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.basket.travel.Insurance

object InsuranceHelper {

    fun Insurance?.getInsurancePrice() = this?.price?: 0.0

    fun Insurance?.getSelectedInsurancePrice(isInsuranceSelected: Boolean): Double {
        return if (isInsuranceSelected) {
            getInsurancePrice()
        } else {
            0.0
        }
    }
}
