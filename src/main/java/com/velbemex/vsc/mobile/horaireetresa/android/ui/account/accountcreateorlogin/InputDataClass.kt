/*
 * Immutable holder for the personal data entered in a form: first name, last name, phone number
 * and birth date, each of which may be null, plus a non-null flag that requests an international
 * phone-number check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import java.util.Date

data class InputDataClass(
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val birthDate: Date?,
        val checkInternationalPhoneNumber: Boolean
)
