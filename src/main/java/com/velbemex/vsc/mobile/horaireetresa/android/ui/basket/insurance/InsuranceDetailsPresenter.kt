/*
 * Shows one Insurance on its view. The constructor registers this presenter with the view, and
 * start then pushes the policies, the warning and the info, in that order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance

import com.velbemex.core.model.basket.travel.Insurance

class InsuranceDetailsPresenter(
    private val view: InsuranceView,
    private val insurance: Insurance
) : InsurancePresenter {

    init {
        view.setStartable(this)
    }

    override fun start() {
        view.showPolicies(insurance.policyInfos)
        view.showPolicyWarning()
        view.showInfo()
    }
}
