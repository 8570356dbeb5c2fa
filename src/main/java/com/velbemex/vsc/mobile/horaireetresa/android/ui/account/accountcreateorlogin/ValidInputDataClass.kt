/*
 * Immutable holder of the account creation fields after validation, all non-null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import java.util.Date

data class ValidInputDataClass(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val birthDate: Date,
)
