/*
 * Declares the callbacks for moving through account creation: opening the creation screen, a
 * loading state, an age alert, and separate input errors for creation and login.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import app.hra.base.StartableHolder

interface AccountCreateOrLoginNavigation : StartableHolder<CgvFragmentView> {
    fun showAccountCreation(validInputData: ValidInputDataClass)
    fun showLoading()
    fun showNavigationError(ageAlert: MyAccountCreateSecondStepFragment.Companion.AgeAlert)
    fun showCreationError(inputAlert: MyAccountCreateSecondStepFragment.Companion.InputAlert)
    fun showLoginError(inputAlert: MyAccountCreateSecondStepFragment.Companion.InputAlert)
}
