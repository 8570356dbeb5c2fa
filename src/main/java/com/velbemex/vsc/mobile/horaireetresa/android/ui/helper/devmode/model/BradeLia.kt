/*
 * Holds a titled card entry with type, number, optional dates and birthday.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model

data class BradeLia(
    val title: String,
    val type: String,
    val cardNumber: String,
    val startValidityDate: String?,
    val endValidityDate: String?,
    val birthday: String?
)
