/*
 * Lets the fragment hand a validated advantage code to its host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.defaultdiscount

interface CommercialDiscountCallback {

    fun returnAdvantageCode(advantageCode: String)
}
