/*
 * Contract for the account creation form: implementers receive the entered identity data to create
 * an account, report a creation failure or a login success, and must also handle the GDPR and
 * sales policy callbacks they inherit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import com.velbemex.core.ui.components.policy.GDPRPolicyView.GDPRPolicyListener
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView.SalesPolicyListener
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import java.util.Date

interface AccountCreateFormView : GDPRPolicyListener, SalesPolicyListener {
    fun createAccount(civility: HumanTraveler.Civility, lastName: String, firstName: String, birthDate: Date, phoneNumber: String, isAcceptEmailCommercially: Boolean)
    fun showAccountCreationError()
    fun showLoginSuccess()
}
