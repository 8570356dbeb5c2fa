/*
 * View side of the single-code screen: prefill the field and receive codes that passed validation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.defaultdiscount

import app.hra.base.StartableHolder

interface ContractView : StartableHolder<ContractPresenter> {

    fun showDiscountCode(advantageCode: String)

    fun onAdvantageCodeValidated(advantageCode: String)
}
