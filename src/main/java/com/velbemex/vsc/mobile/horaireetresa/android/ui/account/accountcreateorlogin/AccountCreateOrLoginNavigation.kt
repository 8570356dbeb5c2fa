package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import app.hra.base.StartableHolder

/**
 * Holds the CGV view as its Startable. Failures are routed by kind: age alerts for navigation,
 * input alerts for creation or login.
 */
interface AccountCreateOrLoginNavigation : StartableHolder<CgvFragmentView> {
    fun showAccountCreation(validInputData: ValidInputData)
    fun showLoading()
    fun showNavigationError(ageAlert: MyAccountCreateSecondStepFragment2.Companion.AgeAlert)
    fun showCreationError(inputAlert: MyAccountCreateSecondStepFragment2.Companion.InputAlert)
    fun showLoginError(inputAlert: MyAccountCreateSecondStepFragment2.Companion.InputAlert)
}
