/*
 * Validates the second-step account creation input and hands a fully non-null ValidInputDataClass
 * to the view through showAccountCreation, but only when every check passes. It registers itself
 * as the view's startable on construction and does nothing on start. Each failing check reports
 * its own alert to the view, so errors show up while the remaining checks still run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import app.ui.dimens.FormValidator
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateSecondStepFragment.Companion.AgeAlert.INVALID_AGE_ALERT
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateSecondStepFragment.Companion.AgeAlert.UNDER_AGE_ALERT
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateSecondStepFragment.Companion.InputAlert.FIRST_NAME_ALERT
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateSecondStepFragment.Companion.InputAlert.LAST_NAME_ALERT
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import java.util.Date

class AccountCreatePresenter(contractView: AccountCreateOrLoginNavigation) : CgvFragmentView {

    private val view: AccountCreateOrLoginNavigation = contractView

    init {
        view.setStartable(this)
    }

    override fun start() = Unit

    override fun setCgvListener(inputData: InputDataClass) {
        /**
         * The `and` infix operator does not short-circuit: every validation runs,
         * so all invalid fields are displayed at once.
         */
        if (validateNames(inputData.firstName, inputData.lastName)
            and validatePhone(inputData.phoneNumber)
            and validateBirthDate(inputData.birthDate)
        ) {
            // Each !! throws if a null got past its validator; birthDate cannot, because
            // validateBirthDate returns false for null.
            view.showAccountCreation(
                ValidInputDataClass(
                    inputData.firstName!!,
                    inputData.lastName!!,
                    inputData.phoneNumber!!,
                    inputData.birthDate!!,
                )
            )
        }
    }

    private fun validateNames(firstName: String?, lastName: String?): Boolean {
        var isValid = true

        val firstNameCheckResult = Validators.checkFirstName(firstName)
        val lastNameCheckResult = Validators.checkLastName(lastName)

        // Length failures are shown through showCreationError and pattern failures through
        // showLoginError, and any other result keeps the name valid. Both names are checked even
        // when the first fails, so a too-long first name and a badly patterned last name give two
        // alerts and a result of false.
        if (firstNameCheckResult == Validators.NameCheckResult.KO_LENGTH) {
            view.showCreationError(FIRST_NAME_ALERT)
            isValid = false
        }
        if (firstNameCheckResult == Validators.NameCheckResult.KO_PATTERN) {
            view.showLoginError(FIRST_NAME_ALERT)
            isValid = false
        }

        if (lastNameCheckResult == Validators.NameCheckResult.KO_LENGTH) {
            view.showCreationError(LAST_NAME_ALERT)
            isValid = false
        }
        if (lastNameCheckResult == Validators.NameCheckResult.KO_PATTERN) {
            view.showLoginError(LAST_NAME_ALERT)
            isValid = false
        }

        return isValid
    }

    private fun validateBirthDate(birthDate: Date?): Boolean {
        return when {
            // Valid only for a non-null date before today that is at least 16 years back. A birth
            // date 10 years ago gives UNDER_AGE_ALERT, while null, today or a future date gives
            // INVALID_AGE_ALERT.
            birthDate != null && Validators.isBeforeToday(birthDate) -> {
                // younger than 16 years
                if (Validators.isWithinYearsFromToday(birthDate, 16)) {
                    view.showNavigationError(UNDER_AGE_ALERT)
                    false
                } else true
            }
            else -> {
                view.showNavigationError(INVALID_AGE_ALERT)
                return false
            }
        }
    }

    private fun validatePhone(phoneNumber: String?): Boolean {
        return if (FormValidator.isValidPhoneNumber(phoneNumber)) {
            true
        } else {
            view.showLoading()
            false
        }
    }

}
