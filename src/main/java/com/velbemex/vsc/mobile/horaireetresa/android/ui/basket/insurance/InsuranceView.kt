/*
 * The contract the presenter drives: it receives the presenter through StartableHolder, then shows
 * possibly null policies, a warning and info text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance

import app.hra.base.StartableHolder
import com.velbemex.core.model.basket.travel.PolicyInfo

interface InsuranceView : StartableHolder<InsurancePresenter> {

    fun showPolicyWarning()

    fun showInfo()

    fun showPolicies(policies: List<PolicyInfo>?)
}
